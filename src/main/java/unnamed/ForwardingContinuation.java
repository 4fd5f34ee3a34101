/*
 * Carries the step label and resume value for CoroutineStateMachine.callSuspend; on resumption it
 * stores the value, sets the label's sign bit and calls callSuspend again with itself.
 */
package unnamed;

public final class ForwardingContinuation extends Continuation2 {
    public final CoroutineStateMachine owner;
    public int label;
    public Object result;

    public ForwardingContinuation(CoroutineStateMachine coroutineStateMachine, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
