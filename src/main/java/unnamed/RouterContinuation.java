/*
 * The continuation for a suspend call into ResumeRouter. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls router.callSuspend again with a null first
 * argument and this continuation.
 */
package unnamed;

public final class RouterContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final ResumeRouter router;

    public RouterContinuation(ResumeRouter resumeRouter, SuspendCallback continuation) {
        super(continuation);
        this.router = resumeRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.router.callSuspend(null, this);
    }
}
