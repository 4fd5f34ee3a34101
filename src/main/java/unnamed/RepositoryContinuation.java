package unnamed;

public final class RepositoryContinuation extends wD {
    public Object result;
    public int label;
    public final ResumeRouter repository;

    public RepositoryContinuation(final ResumeRouter repository, final uD continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object u(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so emit continues its state
        // machine instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
