package unnamed;

public final class CollectContinuation5 extends ContinuationImpl2 {
    public Object input;
    public int label;
    public final SettingsFlowStage stage;

    public CollectContinuation5(SettingsFlowStage settingsFlowStage, Continuation continuation) {
        super(continuation);
        this.stage = settingsFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Each resume calls callSuspend again on the same stage, with a null first argument and this
        // object.
        return this.stage.callSuspend(null, this);
    }
}
