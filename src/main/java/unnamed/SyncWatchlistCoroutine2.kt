/*
 * For the sync_watchlist action, syncs the watchlist first if activityStore is set. It then
 * deletes the action's import checkpoint and reruns the import. Cancellation is rethrown, and
 * other failures are reported to analytics.
 */
package unnamed

import java.util.concurrent.CancellationException

class SyncWatchlistCoroutine2(
	private val manager: TraktSyncEngine,
	private val action: String,
	private val syncer: TraktSyncEngine
) {

	suspend operator fun invoke() {
		try {
			if (action == "sync_watchlist") {
				syncer.activityStore?.syncWatchlist()
			}
			syncer.importEngine.deleteCheckpoint(action)
			syncer.runImport(true)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			manager.analytics.invoke("connections_sync_failed")
		}
	}
}
