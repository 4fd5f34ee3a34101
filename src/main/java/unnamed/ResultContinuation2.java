/*
 * Resume state for CatalogStore.getLastEpgFail, holding only a label and the last result beyond
 * the store.
 */
package unnamed;

public final class ResultContinuation2 extends wD {
    public final CatalogStore this$0;
    public int label;

    public Object result;

    public ResultContinuation2(CatalogStore catalogStore, wD d) {
        super(d);
        this.this$0 = catalogStore;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The resumed value is kept in result and label's sign bit is set before getLastEpgFail is
        // called with two nulls and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLastEpgFail(null, null, this);
    }
}
