/*
 * Wraps an upstream ko1 and, when collected, starts it with the downstream collector wrapped in a
 * stage chosen by kind. Kinds 0 to 3 use a ResumeRouter tagged 6, 16, 17 or 23. Kind 4 uses a
 * SettingsFlowStage tagged 15, and any other kind uses one tagged 19.
 */
package unnamed;

public final class FlowWrapper implements ZY {

    /**
     * Fixed at construction and read only in b to choose the collector wrapper.
     */
    public final int kind;
    public final ko1 source;

    public FlowWrapper(ko1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b(aZ collector, uD continuation) {
        // The upstream collection is started and suspension is always reported.
        switch (this.kind) {
            case 0:
                this.source.b(new ResumeRouter(collector, 6), continuation);
                return uE.COROUTINE_SUSPENDED;
            case 1:
                this.source.b(new ResumeRouter(collector, 16), continuation);
                return uE.COROUTINE_SUSPENDED;
            case 2:
                this.source.b(new ResumeRouter(collector, 17), continuation);
                return uE.COROUTINE_SUSPENDED;
            case 3:
                this.source.b(new ResumeRouter(collector, 23), continuation);
                return uE.COROUTINE_SUSPENDED;
            case 4:
                this.source.b(new SettingsFlowStage(collector, 15), continuation);
                return uE.COROUTINE_SUSPENDED;
            // Every kind outside 0 to 4, negatives included, lands here with tag 19.
            default:
                this.source.b(new SettingsFlowStage(collector, 19), continuation);
                return uE.COROUTINE_SUSPENDED;
        }
    }
}
