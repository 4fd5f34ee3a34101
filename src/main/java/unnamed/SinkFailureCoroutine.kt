/*
 * Drains the sink's outbox once. Cancellation is rethrown so it propagates, while any other
 * exception is logged under the connections category.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SinkFailureCoroutine(
    private val sink: WatchlistSinkCoordinator,
) {
    suspend fun run() {
        try {
            sink.outbox.drainOutbox()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Failures are only recorded, not rethrown.
            sink.diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_sink_failed")
        }
    }
}
