/*
 * Carries the suspended locals of ScrobbleSinkImpl.scrobbleWatched between resumptions.
 * invokeSuspend stores the result and calls scrobbleWatched again with this object.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;

public final class OutboxContinuation extends ContinuationImpl2 {
    public PendingPlayback cursor;
    public OutboxEntry entry;
    public ScrobbleSinkImpl outboxEntryOwner;
    public final ScrobbleSinkImpl owner;

    public OutboxContinuation(ScrobbleSinkImpl scrobbleSinkImpl, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = scrobbleSinkImpl;
    }
    public Object resultValue;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit of resultFlags so the re-entered call can tell a resumption from a
        // fresh start.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.scrobbleWatched(null, this);
    }
}
