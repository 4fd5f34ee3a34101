/*
 * Resume state for CatalogRefresher.refresh, keeping a refresher, a SettlePass, a String and a
 * RefreshState in public slots not set by this class.
 */
package unnamed;

public final class TaskContinuation extends wD {
    public CatalogRefresher L$0;
    public SettlePass L$1;
    public String L$2;
    public RefreshState L$3;
    public int label;
    public final CatalogRefresher this$0;

    public Object result;

    public TaskContinuation(CatalogRefresher carouselDataStore, wD d) {
        super(d);
        this.this$0 = carouselDataStore;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Label's sign bit is set before refresh is re-entered with two nulls and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
