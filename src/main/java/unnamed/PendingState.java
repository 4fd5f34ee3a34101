package unnamed;

/**
 * "Not decided yet": the one value that the app's waiting states share under this name (the
 * players compare the entitlement state with it, the source health list shows it as "Checking…",
 * the licence view model holds a field of this type). Callers compare with {@link #INSTANCE}.
 */
public final class PendingState implements Observable {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
