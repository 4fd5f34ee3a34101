/*
 * Boolean callback bound to one source row. It reads the row's instance and provider ids, builds a
 * task from them and the boolean argument, and passes that task to l62.a0 along with Bd0.B of the
 * view model and the value 3. Action 0 builds a SourceToggleTask, and any other action builds an
 * AnalyticsReportTask. In both cases the result is unit.
 */
package unnamed;

public final class ProviderActionHandler implements V20 {
    public final int action;
    public final SourcesViewModel scope;
    public final Binding providerRef;

    public ProviderActionHandler(SourcesViewModel sourcesViewModel, Binding sourceRow, int i) {
        this.action = i;
        this.scope = sourcesViewModel;
        this.providerRef = sourceRow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The argument is cast to Boolean and unboxed. A non-Boolean argument throws
                // ClassCastException, and null throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String instanceId = this.providerRef.instanceId;
                SourcesViewModel sourcesViewModel = this.scope;
                // Both ids go through Cd0.A before the task is built.
                Cd0.A(instanceId, "instanceId");
                String providerId = this.providerRef.providerId;
                Cd0.A(providerId, "providerId");
                l62.a0(Bd0.B(sourcesViewModel), null, null, new SourceToggleTask(null, sourcesViewModel, providerId, instanceId, booleanValue), 3);
                return NW1.a;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String instanceId2 = this.providerRef.instanceId;
                SourcesViewModel sourcesViewModel2 = this.scope;
                Cd0.A(instanceId2, "instanceId");
                String providerId2 = this.providerRef.providerId;
                Cd0.A(providerId2, "providerId");
                l62.a0(Bd0.B(sourcesViewModel2), null, null, new AnalyticsReportTask(null, sourcesViewModel2, providerId2, instanceId2, booleanValue2), 3);
                return NW1.a;
        }
    }
}
