package unnamed;

public final class ProcessingContinuation extends ContinuationImpl2 {
    public Object result;

    public int label;

    public final CatalogRepository owner;

    public ProcessingContinuation(CatalogRepository catalogRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The sign bit flags a resumption, so listRecentItems continues from the saved label
        // in this object.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.listRecentItems(null, null, 0, this);
    }
}
