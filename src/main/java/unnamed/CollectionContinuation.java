/*
 * Keeps the channel matching loop's place across suspensions: the collection, its iterator, the
 * current key and four working values survive each pause. Resuming saves the result, sets the sign
 * bit of label and calls matchChannels again with null arguments and this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl2 {
    public Collection collection;
    public Iterator iterator;
    public String key;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final EpgSyncManager source;
    public EpgSyncManager owner;
    public int label;
    public Object result;

    public CollectionContinuation(EpgSyncManager source, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.matchChannels(null, null, this);
    }
}
