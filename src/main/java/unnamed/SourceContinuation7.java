/*
 * Suspension frame holding the saved locals of CatalogRefresher.refresh. resume stores the result,
 * sets the high bit of state and re-enters refresh with null and zero arguments plus this frame.
 */
package unnamed;

public final class SourceContinuation7 extends ContinuationImpl2 {
    public CatalogRefresher source;
    public String url;
    public ConnectionData cache;
    public EpgSyncManager2 header;
    public long deadline;
    public long length;
    public long position;
    public Object value;
    public int state;
    public final CatalogRefresher refresher;

    public SourceContinuation7(CatalogRefresher refresher, ContinuationImpl2 completion) {
        super(completion);
        this.refresher = refresher;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return this.refresher.refresh(null, null, 0, this);
    }
}
