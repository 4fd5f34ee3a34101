package unnamed

/*
 * Read-only views of the tracking router (ConnectionsTracker) that the graph hands out on their own
 * bindings (219, 241), so their holders do not take the router itself.
 */

/**
 * Where watch activity goes now (binding 219; binding 213's SyncSink): the connector the router
 * routes to, or null when tracking is off or no connector can take it.
 */
class RouterSink(private val router: ConnectionsTracker) {
    suspend fun currentRoute(): AuthState2? = router.computeStatus()

    /** Whether [connector] receives watch activity now. */
    suspend fun isRoutedTo(connector: AuthState2): Boolean = router.isCurrentRoute(connector)
}

/** The active tracker as the settings show it (binding 241): the routed connector's binding, or null. */
class RouterStatus(private val router: ConnectionsTracker) {
    suspend fun activeTracker(): AuthState2? = router.findBindingForRoute()?.connector
}
