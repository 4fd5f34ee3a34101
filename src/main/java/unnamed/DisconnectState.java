package unnamed;

/**
 * What disconnecting a service does to the tracking choice: nothing ({@link DisconnectNone}), it
 * keeps pointing at the service about to go ({@link DisconnectKeep}), or the last service goes
 * ({@link DisconnectRemove}).
 */
public interface DisconnectState {
}
