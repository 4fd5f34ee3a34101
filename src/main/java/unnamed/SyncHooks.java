/*
 * Immutable bundle of eleven callbacks for account and sync events and for cleaning up imported
 * data. It is compared, hashed and printed field by field. It has no behaviour of its own: each
 * hook is passed in through the constructor and kept as given in a final field for callers to
 * invoke.
 */
package unnamed;

public final class SyncHooks {
    /**
     * The six Clock2 hooks cover connect, restore, broken restore, immediate sync, disconnect and
     * restored connection. Their invocation contract belongs to Clock2.
     */
    public final Clock2 onConnected;
    public final Clock2 onRestored;
    public final Clock2 onRestoredBroken;
    public final Clock2 syncNow;
    public final Clock2 onDisconnected;
    public final Clock2 onConnectionRestored;
    /**
     * The purge and data hooks are one-argument Function1 values, except purgeProgressRemovals,
     * which takes two arguments as a Function2.
     */
    public final Function1 purgeAccountState;
    public final Function1 purgeDisconnectResidue;
    public final Function1 hasRetainedImportedData;
    public final Function1 removeImportedData;
    public final Function2 purgeProgressRemovals;

    public SyncHooks(Clock2 onConnected, Clock2 onRestored, Clock2 onRestoredBroken,
                     Clock2 syncNow, Clock2 onDisconnected, Clock2 onConnectionRestored, Function1 purgeAccountState, Function1 purgeDisconnectResidue,
                     Function1 hasRetainedImportedData, Function1 removeImportedData, Function2 purgeProgressRemovals) {
        // Every argument goes through Intrinsics.A with its parameter name before any field is
        // assigned, so a call that throws there leaves no partly filled object.
        Intrinsics.A(onConnected, "onConnected");
        Intrinsics.A(onRestored, "onRestored");
        Intrinsics.A(onRestoredBroken, "onRestoredBroken");
        Intrinsics.A(syncNow, "syncNow");
        Intrinsics.A(onDisconnected, "onDisconnected");
        Intrinsics.A(onConnectionRestored, "onConnectionRestored");
        Intrinsics.A(purgeAccountState, "purgeAccountState");
        Intrinsics.A(purgeDisconnectResidue, "purgeDisconnectResidue");
        Intrinsics.A(hasRetainedImportedData, "hasRetainedImportedData");
        Intrinsics.A(removeImportedData, "removeImportedData");
        Intrinsics.A(purgeProgressRemovals, "purgeProgressRemovals");
        this.onConnected = onConnected;
        this.onRestored = onRestored;
        this.onRestoredBroken = onRestoredBroken;
        this.syncNow = syncNow;
        this.onDisconnected = onDisconnected;
        this.onConnectionRestored = onConnectionRestored;
        this.purgeAccountState = purgeAccountState;
        this.purgeDisconnectResidue = purgeDisconnectResidue;
        this.hasRetainedImportedData = hasRetainedImportedData;
        this.removeImportedData = removeImportedData;
        this.purgeProgressRemovals = purgeProgressRemovals;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.u, and the result is false at the
     * first mismatch. Two bundles are equal only when all eleven pairs match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncHooks)) {
            return false;
        }
        SyncHooks that = (SyncHooks) other;
        if (!Intrinsics.u(this.onConnected, that.onConnected)) {
            return false;
        }
        if (!Intrinsics.u(this.onRestored, that.onRestored)) {
            return false;
        }
        if (!Intrinsics.u(this.onRestoredBroken, that.onRestoredBroken)) {
            return false;
        }
        if (!Intrinsics.u(this.syncNow, that.syncNow)) {
            return false;
        }
        if (!Intrinsics.u(this.onDisconnected, that.onDisconnected)) {
            return false;
        }
        if (!Intrinsics.u(this.onConnectionRestored, that.onConnectionRestored)) {
            return false;
        }
        if (!Intrinsics.u(this.purgeAccountState, that.purgeAccountState)) {
            return false;
        }
        if (!Intrinsics.u(this.purgeDisconnectResidue, that.purgeDisconnectResidue)) {
            return false;
        }
        if (!Intrinsics.u(this.hasRetainedImportedData, that.hasRetainedImportedData)) {
            return false;
        }
        if (!Intrinsics.u(this.removeImportedData, that.removeImportedData)) {
            return false;
        }
        if (!Intrinsics.u(this.purgeProgressRemovals, that.purgeProgressRemovals)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from onConnected's hash, then for each later field multiplies by 31 and adds that
     * field's hash. For example, with the first two hashes 1 and 2, the running value after
     * onRestored is 31*1+2 = 33. Each field's hashCode is called directly, so every field must be
     * non-null here.
     */
    public final int hashCode() {
        int i = 31;
        int result = this.onConnected.hashCode();
        result = i * result + this.onRestored.hashCode();
        result = i * result + this.onRestoredBroken.hashCode();
        result = i * result + this.syncNow.hashCode();
        result = i * result + this.onDisconnected.hashCode();
        result = i * result + this.onConnectionRestored.hashCode();
        result = i * result + this.purgeAccountState.hashCode();
        result = i * result + this.purgeDisconnectResidue.hashCode();
        result = i * result + this.hasRetainedImportedData.hashCode();
        result = i * result + this.removeImportedData.hashCode();
        return i * result + this.purgeProgressRemovals.hashCode();
    }

    /**
     * Lists all eleven fields in declaration order in the form SyncHooks(onConnected=..., ...,
     * purgeProgressRemovals=...), using each hook's own toString.
     */
    public final String toString() {
        return "SyncHooks(onConnected=" + this.onConnected + ", onRestored=" + this.onRestored
                + ", onRestoredBroken=" + this.onRestoredBroken + ", syncNow=" + this.syncNow
                + ", onDisconnected=" + this.onDisconnected + ", onConnectionRestored=" + this.onConnectionRestored
                + ", purgeAccountState=" + this.purgeAccountState
                + ", purgeDisconnectResidue=" + this.purgeDisconnectResidue
                + ", hasRetainedImportedData=" + this.hasRetainedImportedData
                + ", removeImportedData=" + this.removeImportedData
                + ", purgeProgressRemovals=" + this.purgeProgressRemovals + ")";
    }
}
