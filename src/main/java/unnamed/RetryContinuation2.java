/*
 * Resume frame for CoroutineStateMachine.callSuspend. It saves the result, sets the sign bit of
 * label and re-enters callSuspend with null and itself.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationImpl2 {

    public final CoroutineStateMachine machine;
    public int label;
    public Object result;

    public RetryContinuation2(CoroutineStateMachine $this, uD continuation) {
        super(continuation);
        this.machine = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return machine.callSuspend(null, this);
    }
}
