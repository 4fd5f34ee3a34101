/*
 * Resumes a suspended callSuspend: stores the result, sets the sign bit of label to mark the
 * resume, and calls the owner again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl2 {
    public final CoroutineStateMachine owner;
    public Object result;
    public int label;
    public AuthState2 pendingCall;
    public SuspendInvoker savedState;

    public ResultContinuation4(CoroutineStateMachine coroutineStateMachine, Continuation continuation) {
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
