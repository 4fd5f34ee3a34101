/*
 * Pairs two AuthState2 targets as an immutable value whose equality, hashing and text all come
 * from both fields.
 */
package unnamed;

/**
 * Targets for system back from a connector screen.
 */
public final class ConnectorBackOutcome {
    /**
     * Either target may be null, and hashCode and toString both handle that case.
     */
    public final AuthState2 manageConnectionTarget;
    public final AuthState2 returnToConnector;

    public ConnectorBackOutcome(
            AuthState2 manageConnectionTarget,
            AuthState2 returnToConnector) {
        this.manageConnectionTarget = manageConnectionTarget;
        this.returnToConnector = returnToConnector;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectorBackOutcome)) {
            return false;
        }
        final ConnectorBackOutcome that = (ConnectorBackOutcome) o;
        // Targets are compared by reference with != and not with equals, so two distinct
        // AuthState2 objects that are equal still make the outcomes unequal.
        if (this.manageConnectionTarget != that.manageConnectionTarget) {
            return false;
        }
        if (this.returnToConnector != that.returnToConnector) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final AuthState2 manageConnectionTarget = this.manageConnectionTarget;
        // A null target counts as 0. For target hashes 7 and 2 the result is 7 * 31 + 2 = 219.
        int result = (manageConnectionTarget == null ? 0 : manageConnectionTarget.hashCode()) * 31;
        final AuthState2 returnToConnector = this.returnToConnector;
        return result + (returnToConnector == null ? 0 : returnToConnector.hashCode());
    }

    @Override
    public final String toString() {
        return "ConnectorBackOutcome(connectTarget=null, manageConnectionTarget=" + this.manageConnectionTarget
                + ", returnToConnector=" + this.returnToConnector + ")";
    }
}
