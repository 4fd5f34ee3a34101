/*
 * The continuation for a suspend call into SettingsFlowStage. invokeSuspend saves the resumed
 * value in result, sets the sign bit of label, and calls stage.callSuspend again with a null first
 * argument and this continuation.
 */
package unnamed;

public final class WorkerContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SettingsFlowStage stage;

    public WorkerContinuation(SettingsFlowStage settingsFlowStage, SuspendCallback continuation) {
        super(continuation);
        this.stage = settingsFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.stage.callSuspend(null, this);
    }
}
