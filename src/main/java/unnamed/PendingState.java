package unnamed;

/**
 * The entitlement decision while the stored licence is still being loaded: the caller waits for a
 * fresh load and asks again, and nothing is allowed meanwhile.
 */
public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "PendingState";
    }
}
