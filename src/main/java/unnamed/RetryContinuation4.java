package unnamed;

public final class RetryContinuation4 extends ContinuationImpl2 {
    public final CatalogRepository owner;
    public int label;
    public Object result;

    public RetryContinuation4(final CatalogRepository owner, final ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the top bit of label. It then re-enters findSeries
     * with this object as the continuation and a null first argument.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSeries(null, this);
    }
}
