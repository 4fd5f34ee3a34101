/*
 * Continuation for CatalogRepository.listItemsInCategory: resuming stores the result, sets the
 * sign bit of label, and re-enters that method with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final CatalogRepository owner;

    public SuspendingContinuation(CatalogRepository catalogRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listItemsInCategory(null, null, 0, this);
    }
}
