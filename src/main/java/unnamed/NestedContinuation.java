package unnamed;

public final class NestedContinuation extends ContinuationImpl2 {
    public final ResumeRouter addon;
    public Object result;
    public int state;

    public NestedContinuation(ResumeRouter router, Continuation d) {
        super(d);
        this.addon = router;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption before emit is re-entered with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.addon.emit(null, this);
    }
}
