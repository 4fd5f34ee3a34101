package unnamed;

/**
 * Equality and hash depend only on status.
 */
public final class Rejected implements WriteCause {

    public final int status;

    public Rejected(int status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        return this.status == ((Rejected) obj).status;
    }

    @Override
    public final int hashCode() {
        // Using the status as the hash keeps it consistent with equals.
        return this.status;
    }

    public final String toString() {
        return StringUtils.r(new StringBuilder("Rejected(status="), this.status, ")");
    }
}
