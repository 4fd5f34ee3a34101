/*
 * Resumption frame for ProgressSuppressor.findSuppressedKeys. Its fields hold that method's
 * locals, such as iterators, lists and partial results, across suspension points. invokeSuspend
 * stores the result, sets the label's sign bit and re-enters with null arguments, because the real
 * state comes from this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchContinuation extends ContinuationImpl2 {
    public Object result;

    public int label;

    public ApiHolder key;
    public Collection collection;
    public Iterator iterator;
    public List elements;
    public ResolvedPlayback value;
    public SyncOptions2 state;
    public List pending;
    public Object first;
    public List list;
    public CopyResolver snapshot;
    public final ProgressSuppressor owner;

    public SearchContinuation(ProgressSuppressor progressSuppressor, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = progressSuppressor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.findSuppressedKeys(null, null, null, this);
    }
}
