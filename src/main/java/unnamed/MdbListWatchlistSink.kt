/*
 * Turns manual watchlist additions and removals into queued MDBList writes and launches a
 * WatchlistSinkJob on the injected scope whenever the outbox accepts a row. Both entry points need
 * a bound account fingerprint and the watchlist sync switch, and removals also need the removal
 * switch and a matching mirror row. Each change goes through fetchRemoteItems, whose true result
 * stops it from being queued, and then through enqueueWrite. enqueueWrite stamps the row with the
 * fingerprint. Failures other than cancellation are reported and swallowed.
 */
package unnamed

import com.dordavan.core.connections.sync.MdbListQueuedWrite
import com.dordavan.core.connections.sync.OutboxTarget
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

// Captures manual watchlist add/remove actions into the MDBList outbox.
// A remove has to anchor to a row of the imported MDBList watchlist mirror,
// matched by kind and by IMDb or TMDb id.
internal class MdbListWatchlistSink(
    internal val outbox: MdbListOutbox,
    private val account: MdbListAccountStore,
    private val syncApi: StringLookupSuspend,
    private val watchlistSource: RemoteWatchlistRepository,
    private val settings: MetadataResolver,
    private val scope: tD,
    internal val diagnostics: Diagnostics,
) : WatchlistWriteSink {
    /**
     * Held as a function so enqueuedAt is read at the moment each row is built.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    override suspend fun processRemoval(request: WatchlistChange) {
        try {
            // A null fingerprint means no bound account, so nothing is recorded. Otherwise the
            // value becomes the row's boundAccountFingerprint.
            val since = account.boundFingerprint() ?: return
            if (!syncApi.isEnabled("sync_watchlist")) return
            if (!syncApi.isEnabled("sync_watchlist_removals")) return

            // Blank ids count as absent, so they never yield a key.
            val validImdb = request.imdbId?.takeUnless { it.isBlank() }
            val validTmdb = request.tmdbId?.takeUnless { it.isBlank() }
            // The source prefix keeps an IMDb id and a TMDb id with the same text from matching.
            // For example, imdbId "tt1" and tmdbId "550" give {"imdb:tt1", "tmdb:550"}.
            val localTargetKeys = listOfNotNull(
                validImdb?.let { "imdb:$it" },
                validTmdb?.let { "tmdb:$it" },
            ).toSet()
            // With no usable id there is nothing to anchor the removal to.
            if (localTargetKeys.isEmpty()) return

            // A mirror row matches when its kind equals the request's and either of its prefixed
            // ids is among the local keys.
            val matches = watchlistSource.getAll().filter { row ->
                row.kind == request.kind && listOfNotNull(
                    row.imdbId?.let { "imdb:$it" },
                    row.tmdbId?.let { "tmdb:$it" },
                ).any(localTargetKeys::contains)
            }

            // Only the first matching row is used, and any further matches are ignored.
            val match = matches
                .firstOrNull()
                ?: run {
                    diagnostics.report(
                        LogCategory.CONNECTIONS,
                        "connections_mdblist_watchlist_remove_not_anchored",
                    )
                    return
                }
            // The conflict check runs only once an anchor exists, so an unanchored removal is
            // reported without resolving the item.
            if (fetchRemoteItems(request, OutboxOperation.WATCHLIST_REMOVE)) return
            // The ids come from the mirror row, not the request, so the write addresses the entry
            // as the mirror holds it.
            val target = OutboxTarget(
                isEpisode = false,
                imdbId = match.imdbId,
                tmdbId = match.tmdbId,
                isSeries = match.kind == MediaType2.SERIES,
            )
            enqueueWrite(
                operation = OutboxOperation.WATCHLIST_REMOVE,
                target = target,
                request = request,
                since = since,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not absorbed by the generic handler below.
            throw e
        } catch (e: Exception) {
            diagnostics.report(
                LogCategory.CONNECTIONS,
                "connections_mdblist_watchlist_sink_failed",
            )
        }
    }

    override suspend fun processAddition(request: WatchlistChange) {
        try {
            val since = account.boundFingerprint() ?: return
            if (!syncApi.isEnabled("sync_watchlist")) return
            val isSeries = request.kind == MediaType2.SERIES
            val imdbId = request.imdbId?.takeUnless { it.isBlank() }
            val tmdbId = request.tmdbId?.takeUnless { it.isBlank() }
            // Unlike removals, additions use the request's own ids, and both may be null.
            // Addressability is checked later, in enqueueWrite.
            val target = OutboxTarget(
                isEpisode = false,
                imdbId = imdbId,
                tmdbId = tmdbId,
                isSeries = isSeries,
            )

            // A true result drops the addition without reporting anything here.
            if (fetchRemoteItems(request, OutboxOperation.WATCHLIST_ADD)) return

            enqueueWrite(
                operation = OutboxOperation.WATCHLIST_ADD,
                target = target,
                request = request,
                since = since,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.report(
                LogCategory.CONNECTIONS,
                "connections_mdblist_watchlist_sink_failed",
            )
        }
    }

    private suspend fun enqueueWrite(
        operation: OutboxOperation,
        target: OutboxTarget,
        request: WatchlistChange,
        since: Long,
    ) {
        // When writeIdsFor gives null for the target, it is reported as unaddressable and not
        // queued.
        if (writeIdsFor(target) == null) {
            diagnostics.report(
                LogCategory.CONNECTIONS,
                "connections_mdblist_write_unaddressable",
            )
            return
        }
        // The key joins the operation name and externalId, so an add and a remove for the same
        // title get different keys.
        val row = MdbListQueuedWrite(
            identityKey = "${operation.name}:${target.externalId}",
            operation = operation,
            target = target,
            recordedAt = request.recordedAt,
            enqueuedAt = clock(),
            boundAccountFingerprint = since,
        )
        val enqueued = outbox.enqueue(row)
        if (enqueued) {
            // Launched only when enqueue returns true, so a declined row starts no job.
            scope.launch { WatchlistSinkJob(this@MdbListWatchlistSink)() }
        }
    }

    // True when the change must not be queued.
    private suspend fun fetchRemoteItems(
        request: WatchlistChange,
        operation: OutboxOperation,
    ): Boolean {
        // Builds a media item from the parsed item key, season, episode and ids, so the conflict
        // check can resolve it against settings.
        val resolvable = toMediaItem(
            id = parseItemKey(request.itemId, request.kind),
            season = request.season,
            episode = request.episode,
            imdbId = request.imdbId,
            tmdbId = request.tmdbId,
        )
        // Returns the conflict check's result unchanged, with the operation name passed along as a
        // label.
        return reportMdblistConflict(
            settings,
            resolvable,
            operation.name,
            diagnostics,
        )
    }

    companion object
}
