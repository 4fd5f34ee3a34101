/*
 * Drains the owner's outbox once; cancellation propagates, while any other failure becomes a
 * diagnostics event instead of an exception.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class WatchlistSinkJob(private val owner: MdbListWatchlistSink) {
    suspend operator fun invoke() {
        try {
            owner.outbox.drainOutbox()
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            owner.diagnostics.track(LogCategory.CONNECTIONS, "connections_mdblist_watchlist_sink_failed")
        }
    }
}
