/*
 * Keeps the suspended locals of CatalogRefresher.purgeExpiredEntries (a long, an Iterator and the
 * refresher) together with label and result. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters purgeExpiredEntries with itself.
 */
package unnamed;

import java.util.Iterator;

public final class ZoSuspendState extends ContinuationImpl2 {

    public final CatalogRefresher this$0;
    public long L$0;
    public Iterator L$1;
    public CatalogRefresher L$2;
    public Object result;
    public int label;

    public ZoSuspendState(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = catalogRefresher;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.purgeExpiredEntries(this);
    }
}
