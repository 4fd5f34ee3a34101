/*
 * Suspension frame for ProgressSyncer.processItems that holds its loop locals across suspensions.
 * invokeSuspend stores the resumed value, sets the top bit of state, which processItems can test
 * to tell a resumption from a fresh call, and re-enters processItems with null arguments and this
 * frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation11 extends ContinuationImpl2 {
    public int state;
    public ProgressSyncer owner;
    public SourceEntry group;
    public String name;
    public List items;
    public Iterator iterator;
    public SyncToken token;
    public String key;
    public int count;
    public int index;
    public int limit;
    public Object result;
    public final ProgressSyncer source;

    public SuspendContinuation11(ProgressSyncer progressSyncer, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = progressSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.processItems(null, null, this);
    }
}
