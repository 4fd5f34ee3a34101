package unnamed;

/**
 * The state of one connected service as the connections screen and the router see it (connected,
 * connecting, reconnect advised with {@link ReconnectAdvice}, attention needed, failed, not
 * connected). Other files call it ConnectorStatus or ConnectionStatus.
 */
public interface Source3 extends SyncStatus {
}
