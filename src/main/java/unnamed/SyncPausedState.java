package unnamed;

/** A saved source whose sync is paused ("Sync paused"). One of the source health states ({@link HealthState}). */
public final class SyncPausedState implements HealthState {
    public static final SyncPausedState INSTANCE = new SyncPausedState();

    private SyncPausedState() {
    }

    @Override
    public String toString() {
        return "SyncPausedState";
    }
}
