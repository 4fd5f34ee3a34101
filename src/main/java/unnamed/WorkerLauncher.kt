/*
 * Suspends to run the playback view model's retry-watch dispatch for this handler.
 */
package unnamed

class WorkerLauncher(private val handler: PlaybackViewModel) {
    suspend fun runSuspend() {
        PlaybackViewModel.dispatchRetryWatch(handler)
    }
}
