package unnamed

/*
 * Read-only views of the tracking router (ConnectionsTracker) that the graph hands out on their own
 * bindings (219, 241), so their holders do not take the router itself.
 */

/**
 * Where watch activity goes now (binding 219; binding 213's SyncSink, binding 247's ScrobbleSink):
 * the connector the router routes to, or null when tracking is off or no connector can take it.
 * As a [ScrobbleSink] it hands each playback event to the sink of the connection routed to at that
 * moment (its WatchEventsHolder's watchEvents); with none, the event is dropped.
 */
class RouterSink(private val router: ConnectionsTracker) : ScrobbleSink, WatchEventSink {
    /** The player's start event (WatchEventSink): the start scrobble of the launch. */
    override suspend fun onPlaybackStarted(args: com.dordavan.feature.player.shared.PlayerLaunchArgs) {
        scrobbleStart(startPayloadOf(args))
    }

    suspend fun currentRoute(): AuthState2? = router.computeStatus()

    /** Whether [connector] receives watch activity now. */
    suspend fun isRoutedTo(connector: AuthState2): Boolean = router.isCurrentRoute(connector)

    /** The sink of the connection routed to now, looked up again for every event. */
    private suspend fun routedSink(): ScrobbleSink? = (router.findBindingForRoute() as? WatchEventsHolder)?.watchEvents

    override suspend fun scrobbleStart(playback: PendingPlayback) {
        routedSink()?.scrobbleStart(playback)
    }

    override suspend fun scrobblePause(playback: PendingPlayback) {
        routedSink()?.scrobblePause(playback)
    }

    override suspend fun scrobbleStop(playback: PendingPlayback) {
        routedSink()?.scrobbleStop(playback)
    }

    override suspend fun markWatched(playback: PendingPlayback) {
        routedSink()?.markWatched(playback)
    }

    override suspend fun markUnwatched(playback: PendingPlayback) {
        routedSink()?.markUnwatched(playback)
    }

    /** The watchlist sink of the connection routed to now (binding 213 sends favourite changes there). */
    suspend fun routedWatchlistSink(): WatchlistSink? = (router.findBindingForRoute() as? WatchEventsHolder)?.watchlistEvents
}

/** The active tracker as the settings show it (binding 241): the routed connector's binding, or null. */
class RouterStatus(private val router: ConnectionsTracker) {
    suspend fun activeTracker(): AuthState2? = router.findBindingForRoute()?.connector
}
