/*
 * Immutable value holding a key, a provider id and a display name, with equality, hashing and text
 * form built from those three fields.
 */
package unnamed;

public final class EnabledProvider {
    public final String key;
    public final String providerId;
    public final String displayName;

    /**
     * Each argument goes through Cd0.A together with its own name before it is stored.
     */
    public EnabledProvider(String key, String providerId, String displayName) {
        Cd0.A(key, "key");
        Cd0.A(providerId, "providerId");
        Cd0.A(displayName, "displayName");
        this.key = key;
        this.providerId = providerId;
        this.displayName = displayName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledProvider)) {
            return false;
        }
        EnabledProvider enabledProvider = (EnabledProvider) other;
        // Equal only when all three fields match through Cd0.u, checked in the order key,
        // providerId, displayName.
        return Cd0.u(this.key, enabledProvider.key) && Cd0.u(this.providerId, enabledProvider.providerId) && Cd0.u(this.displayName, enabledProvider.displayName);
    }

    public final int hashCode() {
        // key and displayName are hashed directly, so both must be non-null here; providerId is
        // chained in between through HashUtils.hashStep with multiplier 31.
        return this.displayName.hashCode() + HashUtils.hashStep(this.providerId, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        return StringUtils.appendLast(new StringBuilder("EnabledProvider(key=").append(this.key).append(", providerId=").append(this.providerId).append(", displayName="), this.displayName, ")");
    }
}
