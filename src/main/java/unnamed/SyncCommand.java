package unnamed;

/**
 * An extra action a connection's screen offers, e.g. {@link SyncRequest} (sync now, or reconnect).
 */
public interface SyncCommand {
}
