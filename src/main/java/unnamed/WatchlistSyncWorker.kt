/*
 * Turns watchlist adds and removals into outbox entries for the connections sync, gated by the
 * sink check and the sync-runner steps, and launches an OutboxReplayCoroutine in the worker's own
 * scope whenever an entry is enqueued. Exceptions other than cancellation are logged, not
 * rethrown.
 */
package unnamed

import com.dordavan.core.connections.sync.OutboxEntry
import com.dordavan.core.connections.sync.OutboxTarget
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

internal class WatchlistSyncWorker(
    val outbox: OutboxDispatcher,
    val sink: StorageCheckContinuation,
    val syncRunner: SyncRunner,
    val scope: ContextScope,
    val diagnostics: Diagnostics,
) : WatchlistSync {
    val clock: () -> Long = { System.currentTimeMillis() }

    fun buildOutboxEntry(item: WatchlistItem, kind: OutboxKind): OutboxEntry {
        val isSeries = item.type == MediaType2.SERIES
        // Blank ids become null, the same as missing ones.
        val imdbId = item.imdbId?.takeIf { it.isNotBlank() }
        val tmdbId = item.tmdbId?.takeIf { it.isNotBlank() }
        val itemKey = parseItemKey(item.key, item.type)
        val target = OutboxTarget(
            isEpisode = false,
            imdbId = imdbId,
            tmdbId = tmdbId,
            traktId = item.traktId,
            source = itemKey,
            isSeries = isSeries,
            title = item.title,
            year = item.year,
        )
        // The id joins the kind name with the target's externalId, or with the item key when that
        // is null, e.g. WATCHLIST_REMOVE: followed by the key.
        return OutboxEntry(
            id = "${kind.name}:${target.externalId ?: item.key}",
            kind = kind,
            target = target,
            watchedAtMillis = item.watchedAt,
            enqueuedAtMillis = clock(),
        )
    }

    override suspend fun syncWatchlistRemove(item: WatchlistItem) {
        try {
            // A null or false result from sink ends the call without enqueuing.
            if (sink() != true) return
            if (!syncRunner.runStep("sync_watchlist")) return
            // Removals need both steps in order; a false first step skips the second.
            if (!syncRunner.runStep("sync_watchlist_removals")) return
            val enqueued = outbox.enqueueOutboxEntry(buildOutboxEntry(item, OutboxKind.WATCHLIST_REMOVE))

            // The replay runs in the worker's scope, so it can outlive this call.
            if (enqueued) scope.launch(block = OutboxReplayCoroutine(this))
        } catch (error: CancellationException) {
            // Let cancellation propagate.
            throw error
        } catch (error: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_sink_failed")
        }
    }

    /**
     * Adds need only the sync_watchlist step, unlike removals.
     */
    override suspend fun syncWatchlistAdd(item: WatchlistItem) {
        try {
            if (sink() != true) return
            if (!syncRunner.runStep("sync_watchlist")) return
            val enqueued = outbox.enqueueOutboxEntry(buildOutboxEntry(item, OutboxKind.WATCHLIST_ADD))

            if (enqueued) scope.launch(block = OutboxReplayCoroutine(this))
        } catch (error: CancellationException) {
            // Let cancellation propagate.
            throw error
        } catch (error: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_sink_failed")
        }
    }

    private companion object
}
