/*
 * Holds the one connected service that tracking is routed to, as a value whose equality, hash and
 * text all come from that service.
 */
package unnamed;

/** Tracking goes to the connected service {@link #connectorId}. */
public final class ConnectedTarget implements TargetResult {
    public final AuthState2 connectorId;

    public ConnectedTarget(AuthState2 connectorId) {
        Intrinsics.checkNotNullParameter(connectorId, "connectorId");
        this.connectorId = connectorId;
    }

    @Override
    public boolean equals(Object other) {
        // Two targets match only when they hold the very same connectorId object, compared by
        // reference.
        return this == other || other instanceof ConnectedTarget && ((ConnectedTarget) other).connectorId == connectorId;
    }

    @Override
    public int hashCode() {
        return connectorId.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectedTarget(connectorId=" + connectorId + ")";
    }
}
