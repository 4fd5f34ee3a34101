/*
 * A value object made of a label and a reconnect flag. equals and hashCode use both fields, and
 * toString prints them under the name SyncOrReconnect.
 */
package unnamed;

public final class SyncRequest implements SyncCommand {
    public final String label;
    public final boolean isReconnect;

	public SyncRequest(String label, boolean isReconnect) {
	    this.label = label;
	    this.isReconnect = isReconnect;
	}

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncRequest)) return false;
        SyncRequest that = (SyncRequest) other;
        if (!label.equals(that.label)) return false;
        if (isReconnect != (that.isReconnect)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For label "a" (hash 97) with isReconnect true, this gives 97 * 31 + 1231 = 4238.
        return (label.hashCode() * 31) + (isReconnect ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SyncOrReconnect(" + "label=" + label + ", " + "isReconnect=" + isReconnect + ")";
    }
}
