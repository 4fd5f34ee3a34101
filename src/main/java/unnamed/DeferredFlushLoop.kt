/*
 * Collects the player controller's event flow, handing each event to a PlaybackEventHandler built
 * with 0.
 */
package unnamed

suspend fun deferredFlushLoop(host: PlaybackViewModel) {
    host.playerController.events.collect(PlaybackEventHandler(host, 0))
}
