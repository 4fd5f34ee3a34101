package unnamed;

/**
 * What the connections screen shows in one of a connector's status slots: its connection state
 * ({@link Source3}, which extends this) or the tracking router's state ({@link RouterSnapshot}).
 */
public interface SyncStatus {
    /** Nothing known yet ({@link NoneStatus}). */
    SyncStatus NONE = NoneStatus.INSTANCE;
}
