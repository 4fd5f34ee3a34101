/*
 * Bundles eleven callbacks into one value object: ten of type V20 and one of type Z20. The
 * constructor passes each callback to Cd0.A together with its own name before any field is
 * assigned. equals, hashCode and toString all cover every field in declaration order, so two
 * bundles match only when each pair of corresponding callbacks matches.
 */
package unnamed;

/**
 * The connection-lifecycle actions.
 */
public final class MdbListHooks {

    public final V20 onConnected;

    public final V20 onRestored;

    public final V20 onDisconnected;

    public final V20 onCredentialGone;

    public final V20 onRestoredNeedsReconnect;

    public final V20 onNothingStored;

    public final V20 purgeAccountState;

    public final V20 onAccountResumed;

    /**
     * This is the only hook of type Z20. As SyncInvocation's override shows, Z20 declares a g
     * method that takes two objects, so its call shape differs from that of the V20 hooks.
     */
    public final Z20 purgeProgressRemovals;

    public final V20 purgeForFreshConnection;

    public final V20 removeImportedData;

    /**
     * The parameter order matches the field order. Swapping two V20 arguments still compiles but
     * stores each action under the other's name, and no check here can catch it.
     */
    public MdbListHooks(V20 onConnected, V20 onRestored, V20 onDisconnected, V20 onCredentialGone, V20 onRestoredNeedsReconnect, V20 onNothingStored, V20 purgeAccountState, V20 onAccountResumed, Z20 purgeProgressRemovals, V20 purgeForFreshConnection, V20 removeImportedData) {
        Cd0.A(onConnected, "onConnected");
        Cd0.A(onRestored, "onRestored");
        Cd0.A(onDisconnected, "onDisconnected");
        Cd0.A(onCredentialGone, "onCredentialGone");
        Cd0.A(onRestoredNeedsReconnect, "onRestoredNeedsReconnect");
        Cd0.A(onNothingStored, "onNothingStored");
        Cd0.A(purgeAccountState, "purgeAccountState");
        Cd0.A(onAccountResumed, "onAccountResumed");
        Cd0.A(purgeProgressRemovals, "purgeProgressRemovals");
        Cd0.A(purgeForFreshConnection, "purgeForFreshConnection");
        Cd0.A(removeImportedData, "removeImportedData");
        this.onConnected = onConnected;
        this.onRestored = onRestored;
        this.onDisconnected = onDisconnected;
        this.onCredentialGone = onCredentialGone;
        this.onRestoredNeedsReconnect = onRestoredNeedsReconnect;
        this.onNothingStored = onNothingStored;
        this.purgeAccountState = purgeAccountState;
        this.onAccountResumed = onAccountResumed;
        this.purgeProgressRemovals = purgeProgressRemovals;
        this.purgeForFreshConnection = purgeForFreshConnection;
        this.removeImportedData = removeImportedData;
    }

    /**
     * Short-circuits on identity, then compares the eleven pairs through Cd0.u in declaration
     * order and returns false at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListHooks)) {
            return false;
        }
        MdbListHooks hooks = (MdbListHooks) other;
        if (!Cd0.u(this.onConnected, hooks.onConnected)) {
            return false;
        }
        if (!Cd0.u(this.onRestored, hooks.onRestored)) {
            return false;
        }
        if (!Cd0.u(this.onDisconnected, hooks.onDisconnected)) {
            return false;
        }
        if (!Cd0.u(this.onCredentialGone, hooks.onCredentialGone)) {
            return false;
        }
        if (!Cd0.u(this.onRestoredNeedsReconnect, hooks.onRestoredNeedsReconnect)) {
            return false;
        }
        if (!Cd0.u(this.onNothingStored, hooks.onNothingStored)) {
            return false;
        }
        if (!Cd0.u(this.purgeAccountState, hooks.purgeAccountState)) {
            return false;
        }
        if (!Cd0.u(this.onAccountResumed, hooks.onAccountResumed)) {
            return false;
        }
        if (!Cd0.u(this.purgeProgressRemovals, hooks.purgeProgressRemovals)) {
            return false;
        }
        if (!Cd0.u(this.purgeForFreshConnection, hooks.purgeForFreshConnection)) {
            return false;
        }
        if (!Cd0.u(this.removeImportedData, hooks.removeImportedData)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on every field with no null guard, so every callback must be non-null.
     * onConnected seeds the value, and each later field is added after multiplying the running
     * total by 31.
     */
    public final int hashCode() {
        int result = this.onConnected.hashCode();
        return (((((((((((((((((((result * 31) + this.onRestored.hashCode()) * 31) + this.onDisconnected.hashCode()) * 31) + this.onCredentialGone.hashCode()) * 31) + this.onRestoredNeedsReconnect.hashCode()) * 31) + this.onNothingStored.hashCode()) * 31) + this.purgeAccountState.hashCode()) * 31) + this.onAccountResumed.hashCode()) * 31) + this.purgeProgressRemovals.hashCode()) * 31) + this.purgeForFreshConnection.hashCode()) * 31) + this.removeImportedData.hashCode();
    }

    /**
     * Lists all eleven fields by name, using each callback's own toString.
     */
    public final String toString() {
        return "MdbListHooks(onConnected=" + this.onConnected + ", onRestored=" + this.onRestored + ", onDisconnected=" + this.onDisconnected + ", onCredentialGone=" + this.onCredentialGone + ", onRestoredNeedsReconnect=" + this.onRestoredNeedsReconnect + ", onNothingStored=" + this.onNothingStored + ", purgeAccountState=" + this.purgeAccountState + ", onAccountResumed=" + this.onAccountResumed + ", purgeProgressRemovals=" + this.purgeProgressRemovals + ", purgeForFreshConnection=" + this.purgeForFreshConnection + ", removeImportedData=" + this.removeImportedData + ")";
    }
}
