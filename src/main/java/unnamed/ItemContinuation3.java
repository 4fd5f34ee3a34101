/*
 * Continuation frame for BrowseViewModel2.refreshCatalogs. On resume it stores the result, sets
 * bit 31 of label (label 2 becomes 0x80000002) and re-enters refreshCatalogs with owner and this
 * frame.
 */
package unnamed;

public final class ItemContinuation3 extends ContinuationImpl2 {
    public BrowseViewModel2 flowHolder;
    public ListFactoryHolder collector;
    public Object value;
    public int label;
    public final BrowseViewModel2 owner;

    public ItemContinuation3(BrowseViewModel2 browseViewModel2, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = browseViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return BrowseViewModel2.refreshCatalogs(owner, this);
    }
}
