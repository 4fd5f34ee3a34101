/*
 * Immutable value holding four network flags, with equality, hashing and text all built from the
 * same four flags. The constructor takes isValidated second, before isMetered and isNotRoaming,
 * which differs from the order the fields are declared in. Callers must follow the constructor's
 * order.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        super();
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        final NetworkState networkState = (NetworkState)o;
        // Two states are equal exactly when all four flags match, which keeps equals consistent
        // with hashCode.
        return this.isConnected == ((NetworkState)o).isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public int hashCode() {
        final int connected = this.isConnected ? 1 : 0;
        // notRoamingHash starts at 1 and drops to 0 only when isNotRoaming is false. This gives
        // the same 0 or 1 result as the other three flags, reached from the opposite starting
        // value.
        int notRoamingHash = 1;
        int connectedHash;
        if ((connectedHash = connected) != 0) {
            connectedHash = 1;
        }
        final int validated = this.isValidated ? 1 : 0;
        int validatedHash;
        if ((validatedHash = validated) != 0) {
            validatedHash = 1;
        }
        final int metered = this.isMetered ? 1 : 0;
        int meteredHash;
        if ((meteredHash = metered) != 0) {
            meteredHash = 1;
        }
        final int notRoaming = this.isNotRoaming ? 1 : 0;
        if (notRoaming == 0) {
            notRoamingHash = notRoaming;
        }
        // The flags are folded with multiplier 31 in the order connected, validated, metered, not
        // roaming. All true gives ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        return ((connectedHash * 31 + validatedHash) * 31 + meteredHash) * 31 + notRoamingHash;
    }

    @Override
    public String toString() {
        // Produces text like NetworkState(isConnected=true, isValidated=false, isMetered=true,
        // isNotRoaming=true).
        final StringBuilder builder = new StringBuilder();
        builder.append("NetworkState(isConnected=");
        builder.append(this.isConnected);
        builder.append(", isValidated=");
        builder.append(this.isValidated);
        builder.append(", isMetered=");
        builder.append(this.isMetered);
        builder.append(", isNotRoaming=");
        builder.append(this.isNotRoaming);
        builder.append(')');
        return builder.toString();
    }
}
