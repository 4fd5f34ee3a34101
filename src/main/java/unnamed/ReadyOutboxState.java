/*
 * Holds one OutboxEntry as the ready OutboxState, with equality and hashing taken entirely from
 * that entry.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;

public final /* data */ class ReadyOutboxState implements OutboxState {
    public final OutboxEntry entry;

    public ReadyOutboxState(final OutboxEntry entry) {
        Cd0.A(entry, "entry");
        this.entry = entry;
    }

    public final OutboxEntry getEntry() {
        return this.entry;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyOutboxState)) {
            return false;
        }
        if (!Cd0.u(this.entry, ((ReadyOutboxState) o).entry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the entry's own hash, with nothing added for the wrapper.
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        // The text is Ready(...) with the entry's own toString inside it.
        return "Ready(entry=" + this.entry + ")";
    }
}
