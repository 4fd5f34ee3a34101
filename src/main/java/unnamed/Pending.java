/*
 * Pairs a session handle with an expiry time in milliseconds. equals and hashCode both cover the
 * handle and the expiry, so two entries match only when both agree.
 */
package unnamed;

public final class Pending {
    public final PlexSessionHandle handle;
    public final long expiresAtMillis;

    public Pending(PlexSessionHandle handle, long expiresAtMillis) {
        this.handle = handle;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pending)) {
            return false;
        }
        Pending pending = (Pending) obj;
        return Cd0.u(this.handle, pending.handle) && this.expiresAtMillis == pending.expiresAtMillis;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.handle.hashCode() * 31;
        long expiresAtMillis = this.expiresAtMillis;
        // Folds the long expiry by xoring its high and low halves.
        return hashCode + ((int) (expiresAtMillis ^ (expiresAtMillis >>> 32)));
    }

    @Override
    public final String toString() {
        return "Pending(handle=" + this.handle + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
