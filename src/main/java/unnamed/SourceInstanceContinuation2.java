/*
 * Holds the state of a suspended CatalogRefresher.publishInstance call, including a SourceInstance
 * and a Set among its saved fields; resuming stores the result, sets the sign bit of label and
 * re-enters publishInstance with this object as the continuation.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Set;

public final class SourceInstanceContinuation2 extends ContinuationImpl2 {
    public Object L$0;
    public Object L$1;
    public SourceInstance L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Set L$6;
    public int label;
    public final CatalogRefresher owner;
    public Object result;

    public SourceInstanceContinuation2(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishInstance(null, null, null, null, null, this);
    }
}
