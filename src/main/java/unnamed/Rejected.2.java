/*
 * LoadResult variant that carries a single PlaybackBlockReason and bases equality, hashing and
 * text on it.
 */
package unnamed;

public final class Rejected implements LoadResult {
    public final PlaybackBlockReason reason;

    public Rejected(PlaybackBlockReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Rejected)) return false;
        Rejected that = (Rejected) object;
        // Reasons are compared by reference with ==, not equals(), so only the same reason
        // instance matches.
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
