/*
 * Holds at most one TokenEntry under a private lock. set replaces the entry unconditionally, while
 * clearIfMatches removes it only when its token equals the given one, so an older token cannot
 * clear a newer entry.
 */
package unnamed;

public final class TokenSlot {
    public TokenEntry current;
    public final Object lock = new Object();

    public final void clearIfMatches(String token) {
        RuntimeChecks.checkParameter(token, "token");
        synchronized (lock) {
            TokenEntry current = this.current;
            // With no current entry, null is compared with a non-null token and nothing changes.
            if (RuntimeChecks.areEqual(current != null ? (String) current.token : null, token)) {
                this.current = null;
            }
        }
    }

    public final void set(TokenEntry entry) {
        synchronized (lock) {
            this.current = entry;
        }
    }
}
