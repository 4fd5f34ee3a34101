/*
 * Continuation for one suspending call on scope: on resumption it stores the resumed value, flags
 * label, then passes itself back to scope.callSuspend.
 */
package unnamed;

public final class SuspendingCall2 extends Continuation2 {
    public Object result;
    public final CoroutineStateMachine scope;
    public int label;
    public FlowCollector2 pending;

    public SuspendingCall2(CoroutineStateMachine coroutineStateMachine, CallContinuation continuation) {
        super(continuation);
        this.scope = coroutineStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the step number in label's lower bits, marking this
        // continuation as resumed before it is handed back.
        this.label |= Integer.MIN_VALUE;
        return this.scope.callSuspend(null, this);
    }
}
