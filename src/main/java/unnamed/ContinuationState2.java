/*
 * Keeps the refresher, the SourceInstance and a step label for CatalogRefresher.checkInstance
 * between calls. u stores the resumed value, sets the sign bit of label, and calls checkInstance
 * again with null and this frame.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class ContinuationState2 extends wD {
    public CatalogRefresher refresher;
    public SourceInstance instance;
    public Object result;
    public int label;
    public final CatalogRefresher owner;

    public ContinuationState2(CatalogRefresher catalogRefresher, wD continuation) {
        super(continuation);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkInstance(null, this);
    }
}
