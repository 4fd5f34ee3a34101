/*
 * Suspend lambda of four arguments that packs the enabled, forced, label and warmup values into a
 * LocalSettings. Each invoke creates a fresh instance, copies the unboxed arguments into its
 * fields and runs invokeSuspend at once, so the receiving instance's own fields are left as they
 * were.
 */
package unnamed;

public final class StateCopier extends LambdaImpl implements Function5 {
    public boolean enabled;
    public boolean forced;
    public String label;
    public boolean warmupActive;

    public StateCopier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object enabledArg, Object forcedArg, Object labelArg, Object warmupArg, Object continuationArg) {
        boolean enabledValue = ((Boolean) enabledArg).booleanValue();
        boolean forcedValue = ((Boolean) forcedArg).booleanValue();
        String labelValue = (String) labelArg;
        boolean warmupValue = ((Boolean) warmupArg).booleanValue();
        StateCopier stateCopier = new StateCopier(5, (Continuation) continuationArg);
        stateCopier.enabled = enabledValue;
        stateCopier.forced = forcedValue;
        stateCopier.label = labelValue;
        stateCopier.warmupActive = warmupValue;
        return stateCopier.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown again before the settings are built.
        ResultKt.throwOnFailure(result);
        return new LocalSettings(this.enabled, this.forced, this.label, this.warmupActive);
    }
}
