/*
 * For CatalogStore.syncAll: u stores the resumed value, sets label's sign bit, and calls syncAll
 * again with null and this frame.
 */
package unnamed;

public final class SuspendContinuation5 extends wD {

    public final CatalogStore store;
    public int label;
    public Object result;

    public SuspendContinuation5(CatalogStore catalogStore, wD continuation) {
        super(continuation);
        this.store = catalogStore;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.syncAll(null, this);
    }
}
