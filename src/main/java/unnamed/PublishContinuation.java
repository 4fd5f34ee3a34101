package unnamed;

/**
 * Frame for callSuspend, holding its resume state.
 */
public final class PublishContinuation extends wD {
    public final ResumeRouter router;
    public int label;
    public Object result;

    public PublishContinuation(ResumeRouter router, uD continuation) {
        super(continuation);
        this.router = router;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.router.callSuspend(null, this);
    }
}
