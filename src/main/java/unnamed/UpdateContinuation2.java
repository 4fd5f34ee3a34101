package unnamed;

public final class UpdateContinuation2 extends Continuation2 {
    public Object result;
    public int stateBits;
    public final ResumeRouter router;

    public UpdateContinuation2(ResumeRouter resumeRouter, Continuation continuation) {
        super(continuation);
        this.router = resumeRouter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit means resume: emit continues from this object's saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
