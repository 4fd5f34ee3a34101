package unnamed;

/**
 * How well a connected service can take the app's tracking right now, as the router sees it:
 * healthy, or degraded (connected but asking for attention or a reconnect). A service whose state
 * gives no health is left out of routing. Kotlin's ConnectionsTracker names it RouteHealth too.
 */
public enum RouteHealth {
    HEALTHY,
    DEGRADED
}
