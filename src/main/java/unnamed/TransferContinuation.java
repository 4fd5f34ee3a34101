/*
 * Resumption frame for CatalogStore.recordChannelFailure. It stores the resumed result, sets the
 * label's sign bit and re-enters with placeholder arguments. Its fields keep the method's store,
 * name, key and offset between suspensions.
 */
package unnamed;

public final class TransferContinuation extends ContinuationImpl2 {
    public Object result;

    public int label;

    public CatalogStore first;
    public String name;
    public String key;
    public long offset;
    public final CatalogStore owner;

    public TransferContinuation(CatalogStore catalogStore, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.recordChannelFailure(null, null, 0L, this);
    }
}
