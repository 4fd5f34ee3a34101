/*
 * Resume point for RatingsCache.clearRatings. It keeps state and a StoreLock across the
 * suspension, stores the resumed value in input, sets the sign bit of label and calls clearRatings
 * with itself.
 */
package unnamed;

import com.dordavan.core.connections.storage.RatingsCache;

public final class StorageSaveContinuation extends Continuation2 {
    public Object state;
    public StoreLock lock;
    public Object input;
    public int label;

    public final RatingsCache storage;

    public StorageSaveContinuation(RatingsCache ratingsCache, Continuation2 completion) {
        super(completion);
        this.storage = ratingsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.clearRatings(this);
    }
}
