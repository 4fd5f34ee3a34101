/*
 * Holds the suspended state of WatchlistSuppressionRepository.emit as a continuation object. Its
 * L$ fields, J$0, result and label are fields that emit can read and write across calls, and
 * invokeSuspend re-enters emit with this object.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.Collection;
import java.util.Iterator;

public final class FlowCollectContinuation extends ContinuationImpl2 {
    public Object L$0;
    public MediaItem L$1;
    public SuppressionEntry L$2;
    public Collection L$3;
    public Object L$4;
    public Collection L$5;
    public Iterator L$6;
    public long J$0;
    public Object result;
    public int label;
    public final WatchlistSuppressionRepository this$0;

    public FlowCollectContinuation(WatchlistSuppressionRepository watchlistSuppressionRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = watchlistSuppressionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result keeps the value delivered on resumption, and the sign bit of label is set before
        // emit is re-entered, leaving its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
