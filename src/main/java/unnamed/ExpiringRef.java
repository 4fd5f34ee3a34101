/*
 * Immutable pair of a media part reference and an expiry time in milliseconds, equal only when
 * both fields match.
 */
package unnamed;

public final class ExpiringRef {
    public final long expiresAtMillis;
    public final PlexMediaPartRef ref;

    public ExpiringRef(PlexMediaPartRef plexMediaPartRef, long expiresAtMillis) {
        this.ref = plexMediaPartRef;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpiringRef)) return false;
        ExpiringRef that = (ExpiringRef) o;
        if (!Cd0.u(this.ref, that.ref)) return false;
        return this.expiresAtMillis == that.expiresAtMillis;
    }

    @Override
    public final int hashCode() {
        // ref must be non-null here, or hashCode throws NullPointerException.
        int result = this.ref.hashCode();
        long t = this.expiresAtMillis;
        // The result is 31 times the ref hash plus the long folded by XOR of its halves. This
        // stays consistent with equals, which checks the same two fields.
        return result * 31 + (int) (t ^ (t >>> 32));
    }

    @Override
    public final String toString() {
        return "Entry(ref=" + this.ref + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
