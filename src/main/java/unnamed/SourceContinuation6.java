/*
 * Resumption frame for CatalogRefresher.refreshEpgInstance. It stores the resumed value in its
 * value field, sets the label's sign bit and re-enters with placeholder arguments. The other
 * fields carry the method's locals between suspensions.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceContinuation6 extends ContinuationImpl2 {
    public Object result;

    public int label;

    public boolean isRunning;
    public Object saved;
    public int index;
    public boolean force;
    public Object value;
    public SourceInstance instance;
    public String name;
    public final CatalogRefresher owner;

    public SourceContinuation6(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.refreshEpgInstance(null, false, false, this);
    }
}
