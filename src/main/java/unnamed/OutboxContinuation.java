package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;

public final class OutboxContinuation extends wD {

    public final TraktOutboxSender owner;
    /**
     * Holds the entry across a suspension inside buildScrobbleRequest.
     */
    public OutboxEntry entry;
    public Object result;
    public int label;

    public OutboxContinuation(TraktOutboxSender traktOutboxSender, wD completion) {
        super(completion);
        this.owner = traktOutboxSender;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters buildScrobbleRequest with this continuation so it resumes from label.
        return this.owner.buildScrobbleRequest(null, this);
    }
}
