/*
 * Continuation for SettingsFlowStage.callSuspend. On resume it records the result, sets label's
 * top bit and re-enters callSuspend with null and itself.
 */
package unnamed;

public final class LambdaContinuation1 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final SettingsFlowStage flow;

    public LambdaContinuation1(SettingsFlowStage stage, uD continuation) {
        super(continuation);
        this.flow = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.callSuspend(null, this);
    }
}
