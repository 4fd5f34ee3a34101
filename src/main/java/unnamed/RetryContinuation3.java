/*
 * Continuation frame for CoroutineLauncherKt.retry: resuming stores the result, sets the sign bit
 * of flags and calls retry again with null arguments and this same frame.
 */
package unnamed;

public final class RetryContinuation3 extends ContinuationImpl2 {
    public ConnectionState connectionState;
    public CoroutineStateMachine stateMachine;
    public Object result;
    public int flags;

    public RetryContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CoroutineLauncherKt.retry(null, null, this);
    }
}
