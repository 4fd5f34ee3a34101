package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What a Trakt watchlist change starts in the worker's scope once it is queued: the outbox sends
 * what it holds (OutboxDispatcher.flush); a failure is logged, the entry stays queued.
 */
internal class OutboxReplayCoroutine(private val worker: WatchlistSyncWorker) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            worker.outbox.flush()
        } catch (cause: java.util.concurrent.CancellationException) {
            throw cause
        } catch (_: Exception) {
            worker.diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_sink_failed")
        }
    }
}
