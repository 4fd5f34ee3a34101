/*
 * The fields hold the seen keys, page map, iterator and page request of a suspended collect call,
 * so these survive between resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Suspended state of a collect call on a [CollectSource].
 */
public final class PagedFetchContinuation extends ContinuationImpl2 {

    public CollectSource owner;
    public Set seenKeys;
    public LinkedHashMap pageMap;
    public Iterator iterator;
    public SeriesId pageRequest;
    public Object pendingResult;
    public int labelState;
    public final CollectSource source;

    public PagedFetchContinuation(CollectSource collectSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = collectSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Stores the resumed value and sets the sign bit of labelState, then re-enters collect
        // with this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.source.collect(null, null, this);
    }
}
