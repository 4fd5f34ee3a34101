package unnamed;

/**
 * Keeps emit's resume state. u stores the result, sets the sign bit of label and re-enters
 * emit.
 */
public final class RequestContinuation extends wD {
    public int label;
    public final ResumeRouter owner;
    public Object result;

    public RequestContinuation(ResumeRouter resumeRouter, uD continuation) {
        super(continuation);
        this.owner = resumeRouter;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
