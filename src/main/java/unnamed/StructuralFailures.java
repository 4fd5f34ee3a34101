package unnamed;

public final class StructuralFailures {
    /** Builds a failure of the structural kind for the given reason. */
    public static SyncFailure structuralFailure(String reason) {
        Cd0.A(reason, "reason");
        // The kind is always STRUCTURAL; only the reason differs between calls.
        return new SyncFailure(
                reason,
                SyncFailureKind.STRUCTURAL);
    }
}
