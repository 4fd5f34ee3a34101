package unnamed;

/**
 * Equality and hash depend only on status.
 *
 * <p>The same class is the load result that refuses playback for a reason (the reason
 * constructor); that one's equality and hash depend only on the reason.
 */
public final class Rejected implements WriteCause, LoadResult {

    public final int status;
    public final PlaybackBlockReason reason;

    public Rejected(int status) {
        this.status = status;
        this.reason = null;
    }

    public Rejected(PlaybackBlockReason reason) {
        this.reason = reason;
        this.status = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected that = (Rejected) obj;
        // Reasons are compared with ==, so two Rejected values are equal only when they hold the
        // identical reason object.
        return this.status == ((Rejected) obj).status && this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        if (this.reason != null) {
            return this.reason.hashCode();
        }
        // Using the status as the hash keeps it consistent with equals.
        return this.status;
    }

    public final String toString() {
        if (this.reason != null) {
            return "Rejected(reason=" + this.reason + ")";
        }
        return StringUtils.r(new StringBuilder("Rejected(status="), this.status, ")");
    }
}
