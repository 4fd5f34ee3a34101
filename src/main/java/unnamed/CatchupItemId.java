/*
 * Immutable key pairing a channel item id with a programme start time in milliseconds. Two keys
 * are equal only when Intrinsics.u accepts both channel item ids and the start times match
 * exactly, and the hash code mixes both fields the same way.
 */
package unnamed;

public final class CatchupItemId {
    public final long programmeStartMs;
    public final String channelItemId;

    public CatchupItemId(long programmeStartMs, String channelItemId) {
        this.channelItemId = channelItemId;
        this.programmeStartMs = programmeStartMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchupItemId)) {
            return false;
        }
        CatchupItemId catchupItemId = (CatchupItemId) other;
        if (!Intrinsics.u(this.channelItemId, catchupItemId.channelItemId)) {
            return false;
        }
        return this.programmeStartMs == catchupItemId.programmeStartMs;
    }

    @Override
    public final int hashCode() {
        // The long start time is folded to an int by XORing its high and low 32-bit halves, then
        // added to 31 times the id's hash; a null channelItemId throws NullPointerException here.
        int result = this.channelItemId.hashCode() * 31;
        long start = this.programmeStartMs;
        return result + ((int) (start ^ (start >>> 32)));
    }

    @Override
    public final String toString() {
        return "CatchupItemId(channelItemId=" + this.channelItemId + ", programmeStartMs=" + this.programmeStartMs + ")";
    }
}
