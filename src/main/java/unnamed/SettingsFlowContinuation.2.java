/*
 * Resumption frame for SettingsFlowStage.callSuspend. On resume it stores the result, sets the
 * label's sign bit and calls callSuspend again with a null first argument and itself.
 */
package unnamed;

public final class SettingsFlowContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SettingsFlowStage owner2;

    public SettingsFlowContinuation(SettingsFlowStage settingsFlowStage, Continuation continuation) {
        super(continuation);
        this.owner2 = settingsFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.callSuspend(null, this);
    }
}
