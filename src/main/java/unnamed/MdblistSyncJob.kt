/*
 * Runs one sync pass: for the sync_watchlist source it refreshes any progress tracker, then
 * enqueues non-empty items to an available outbox, recording other failures as a diagnostics
 * event.
 */
package unnamed

import java.util.concurrent.CancellationException

class MdblistSyncJob(private val source: String, private val services: MdblistSyncManager, private val items: Set<String>) {
    suspend operator fun invoke() {
        try {
            if (this.source == "sync_watchlist") {
                services.progressTracker?.refresh()
            }
            if (items.isEmpty()) return
            val outbox = services.outbox ?: return
            outbox.enqueue(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            services.diagnostics.track(LogCategory.CONNECTIONS, "connections_mdblist_sync_failed")
        }
    }
}
