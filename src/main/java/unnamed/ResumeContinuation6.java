/*
 * Continuation frame for ResumeRouter.emit: invokeSuspend saves the result, sets the top bit of
 * label and calls emit(null, this) again with this frame.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final ResumeRouter router;

    public ResumeContinuation6(ResumeRouter router, Continuation continuation) {
        super(continuation);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
