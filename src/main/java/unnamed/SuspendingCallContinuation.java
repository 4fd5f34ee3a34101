/*
 * Continuation for the owner's filterItems. It holds several intermediate fields and re-enters
 * filterItems with three nulls and itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class SuspendingCallContinuation extends ContinuationImpl2 {
    /**
     * None of these fields are written in this class.
     */
    public ChannelSearchRepository repository;
    public SourceBinding state;
    public Set seen;
    public List pending;
    public HashMap cache;
    public int label;
    public Object first;
    public Object second;
    public final ChannelSearchRepository owner;

    public SuspendingCallContinuation(ChannelSearchRepository owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in second, not in a field named result.
        this.second = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterItems(null, null, null, this);
    }
}
