package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;

public final class ResumableOutboxWrite extends wD {

    public final TraktOutboxSender owner;
    public Object cursor;
    public OutboxEntry entry;
    public LookupRequest source;
    public IdentityResolver target;
    public boolean flag;
    public Object value;
    public int label;

    public ResumableOutboxWrite(TraktOutboxSender owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        value = result;

        // Setting the sign bit of label marks a re-entry. processEntry then resumes from the state
        // saved in this object's fields, not from its arguments.
        this.label |= Integer.MIN_VALUE;

        return owner.processEntry(null, false, this);
    }
}
