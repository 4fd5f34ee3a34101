package unnamed;

/**
 * How a Plex server's candidate URL reaches the server, in the order PlexUrlResolver tries them:
 * a direct address on the local network, a direct remote address, then Plex's relay.
 */
public enum CandidateRoute {
    LOCAL,
    REMOTE,
    RELAY
}
