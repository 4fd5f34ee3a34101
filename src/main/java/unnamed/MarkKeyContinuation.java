/*
 * Holds the state of a suspended CatalogRefresher.markKey call: the fields keep values across
 * suspension, and resuming stores the result, sets the sign bit of label and re-enters markKey
 * with this object.
 */
package unnamed;

public final class MarkKeyContinuation extends ContinuationImpl2 {
    public CatalogRefresher L$0;
    public String L$1;
    public KeyRecord L$2;
    public boolean Z$0;
    public int label;
    public final CatalogRefresher owner;
    public Object result;

    public MarkKeyContinuation(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markKey(null, false, this);
    }
}
