/*
 * Continuation for StreamUtils.insertAll that stores the resume value, sets the sign bit of label
 * and calls insertAll again with null and zero arguments plus itself; its other fields are not
 * touched here.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation5 extends ContinuationImpl {
    public ChannelDao source;
    public Iterator iterator;
    public long cursor;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamUtils.insertAll(null, 0L, null, this);
    }
}
