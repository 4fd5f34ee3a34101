package unnamed

import java.util.concurrent.CancellationException

class WatchlistSinkJob(private val owner: MdblistWatchlistSink) {
    suspend operator fun invoke() {
        try {
            owner.outbox.drain()
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            owner.diagnostics.track(LogCategory.CONNECTIONS, "connections_mdblist_watchlist_sink_failed")
        }
    }
}
