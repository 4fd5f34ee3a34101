/*
 * Frame for CatalogRepository.isMirrorSynced. invokeSuspend stores the resumed value, sets the top
 * bit of state and calls the method again with null and this frame.
 */
package unnamed;

public final class ProcessContinuation3 extends ContinuationImpl2 {
    public Object value;
    public int state;
    public final CatalogRepository owner;

    public ProcessContinuation3(CatalogRepository catalogRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.isMirrorSynced(null, this);
    }
}
