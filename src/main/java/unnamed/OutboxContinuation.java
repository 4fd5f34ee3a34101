/*
 * One suspend-frame class serving two owners: each constructor sets exactly one of owner or
 * sinkOwner and leaves the other null, and u routes on whether sinkOwner is set. Each path stores
 * the resumed value, sets the sign bit of its own flag word and re-enters its owner's suspend
 * function with this frame.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;

/**
 * Suspend frame of TraktOutboxSender.buildScrobbleRequest, and of ScrobbleSinkImpl.scrobbleWatched
 * when made with a ScrobbleSinkImpl.
 */
public final class OutboxContinuation extends wD {

    public final TraktOutboxSender owner;
    /**
     * The entry, result and label fields belong to the sender path.
     */
    public OutboxEntry entry;
    public Object result;
    public int label;

    /**
     * cursor and outboxEntryOwner are spill slots that the suspend functions may fill and read
     * between suspensions.
     */
    public PendingPlayback cursor;
    public ScrobbleSinkImpl outboxEntryOwner;
    public final ScrobbleSinkImpl sinkOwner;

    public OutboxContinuation(TraktOutboxSender traktOutboxSender, wD completion) {
        super(completion);
        this.owner = traktOutboxSender;
        // Leaving sinkOwner null sends every resume to the sender path.
        this.sinkOwner = null;
    }

    public OutboxContinuation(ScrobbleSinkImpl scrobbleSinkImpl, ContinuationImpl2 continuation) {
        super(continuation);
        this.sinkOwner = scrobbleSinkImpl;
        // owner stays null here, which is safe only because u checks sinkOwner first and never
        // reaches the sender call for frames built this way.
        this.owner = null;
    }
    /**
     * The sink path has its own result and flag pair, so its state never mixes with the sender
     * path's label.
     */
    public Object resultValue;
    public int resultFlags;

    @Override
    public final Object u(Object obj) {
        // The order matters: testing owner first would throw for sink frames, whose owner is null.
        if (this.sinkOwner != null) {
            return resumeScrobbleWatched(obj);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildScrobbleRequest(null, this);
    }

    private Object resumeScrobbleWatched(Object obj) {
        this.resultValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.sinkOwner.scrobbleWatched(null, this);
    }
}
