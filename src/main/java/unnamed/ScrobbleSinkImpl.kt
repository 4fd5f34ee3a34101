package unnamed

import com.dordavan.core.connections.api.ScrobbleRequestDto
import com.dordavan.core.connections.sync.EpisodeRef
import com.dordavan.core.connections.sync.OutboxEntry
import com.dordavan.core.connections.sync.OutboxItemRef
import com.dordavan.core.connections.sync.OutboxTarget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Live [ScrobbleSink]: sends playback lifecycle events live and queues watched-state changes in the
 * outbox.
 *
 * It's best-effort: every event is wrapped in try/catch, and a failure becomes a diagnostic.
 */
public class ScrobbleSinkImpl(
    private val api: TraktApi,
    private val client: TraktConnectionManager,
    internal val outbox: OutboxDispatcher,
    private val sender: TraktOutboxSender,
    private val storageCheck: StorageCheckContinuation,
    private val scheduler: WorkScheduler,
    private val scope: CoroutineScope,
    internal val diagnostics: Diagnostics,
) : ScrobbleSink {
    // Key of the last progress event sent, so repeated progress ticks for the same item are skipped.
    @Volatile private var lastScrobbleKey: String? = null
    // Key of the last item whose pending identity was handed off, so it isn't relaunched every tick.
    @Volatile private var lastIdentityKey: String? = null

    /**
     * Wall-clock source read only when buildEntry stamps enqueuedAtMillis on a new outbox entry.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    override suspend fun onPlaybackStarted(playback: PendingPlayback) {
        try {
            // The result is compared with true, so both false and null skip the event silently,
            // before the scheduler is asked.
            if (storageCheck() != true) return
            // A false answer for the "scrobble_playback" task drops the event without a
            // diagnostic.
            if (!scheduler.schedule("scrobble_playback")) return
            // Clearing the progress key here means the first progress tick after a new start is
            // sent, even for the same item as the previous session.
            lastScrobbleKey = null
            val request = submitScrobble(playback) ?: return
            // client.primary supplies the first argument to sendPlaybackStart; anything it throws
            // falls to the generic catch below and is logged.
            client.primary { api.sendPlaybackStart(it, request) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Exception catch so coroutine cancellation still
            // propagates instead of being logged as a sink failure.
            throw e
        } catch (e: Exception) {
            // Only a fixed category and code are recorded; the exception itself is not passed to
            // diagnostics.
            diagnostics.log(LogCategory.CONNECTIONS, "connections_sink_failed")
        }
    }

    override suspend fun onPlaybackProgress(playback: PendingPlayback) {
        try {
            if (storageCheck() != true) return
            if (!scheduler.schedule("scrobble_playback")) return
            // A null key means the item has no IMDb id, TMDB id or source ref, so progress is
            // dropped before the dedupe check.
            val key = buildKey(playback) ?: return
            // The key identifies the item, not the percent, so for key "tt1:1x2" only the first
            // tick is sent; later ticks wait until a start or stop clears the key.
            if (key == lastScrobbleKey) return
            // The key is stored before submitScrobble runs, so an item that comes back Refused,
            // TmdbConflict or IdentityPending is not retried on later ticks either.
            lastScrobbleKey = key
            val request = submitScrobble(playback) ?: return
            client.primary { api.sendPlaybackProgress(it, request) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_sink_failed")
        }
    }

    override suspend fun onPlaybackStopped(playback: PendingPlayback) {
        try {
            // Both keys are reset before the storage and scheduler checks, so the next playback
            // starts with fresh dedupe state even when this stop is dropped.
            lastScrobbleKey = null
            lastIdentityKey = null
            if (storageCheck() != true) return
            if (!scheduler.schedule("scrobble_playback")) {
                // Scrobbling is off: no stop event, but a play past the completion threshold is
                // still recorded as watched.
                if (playback.progressPercent >= COMPLETION_THRESHOLD_PERCENT) {
                    // onWatchedChanged runs its own storage and "send_watched_changes" checks; for
                    // example, 85.0 percent queues a HISTORY_ADD, while 79.9 does nothing.
                    onWatchedChanged(playback)
                }
                return
            }
            // Queue the stop event in the outbox, then nudge delivery.
            outbox.enqueueOutboxEntry(buildEntry(playback, OutboxKind.SCROBBLE_STOP))
            // The drain runs in a coroutine on scope, so this method returns once the entry is
            // queued; failures inside the drain are not caught by this try.
            scope.launch { outbox.requestDrain() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_sink_failed")
        }
    }

    override suspend fun onWatchedChanged(playback: PendingPlayback) {
        try {
            if (storageCheck() != true) return
            // Watched and unwatched changes are gated by separate scheduler task names, so either
            // can be allowed while the other is refused.
            if (!scheduler.schedule("send_watched_changes")) return
            outbox.enqueueOutboxEntry(buildEntry(playback, OutboxKind.HISTORY_ADD))
            scope.launch { outbox.requestDrain() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_sink_failed")
        }
    }

    override suspend fun onUnwatchedChanged(playback: PendingPlayback) {
        try {
            if (storageCheck() != true) return
            if (!scheduler.schedule("send_unwatched_changes")) return
            outbox.enqueueOutboxEntry(buildEntry(playback, OutboxKind.HISTORY_REMOVE))
            scope.launch { outbox.requestDrain() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_sink_failed")
        }
    }

    /**
     * Builds the live scrobble request for [playback]. Returns null (and records why) when the item
     * can't be sent yet.
     */
    private suspend fun submitScrobble(playback: PendingPlayback): ScrobbleRequestDto? {
        // A SCROBBLE_STOP entry is built here only to address the item through the sender; it is
        // never enqueued from this method.
        val entry = buildEntry(playback, OutboxKind.SCROBBLE_STOP)
        if (!entry.isAddressable()) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_unaddressable")
            return null
        }
        // Only Ready yields a request; the other three states log a distinct code and return null,
        // so the caller sends nothing.
        return when (val state = sender.sendEntry(entry, ifIdentityPending = false)) {
            is OutboxSendState.Ready -> sender.buildScrobbleRequest(state.entry)
            OutboxSendState.Refused ->
                run {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_unaddressable")
                    null
                }
            OutboxSendState.TmdbConflict ->
                run {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_tmdb_conflict")
                    null
                }
            OutboxSendState.IdentityPending ->
                run {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_identity_pending")
                    val id = buildKey(playback)
                    // The item key is prefixed with subjectKey, or with an empty string when that
                    // is null, giving for example "u1:tt1"; a null item key gives a null identity
                    // key.
                    val identityKey = if (id != null) "${playback.subjectKey ?: ""}:$id" else null
                    // A null identity key never counts as a repeat, so unkeyed items report on
                    // every call; a keyed item reports once until a stop clears lastIdentityKey.
                    if (identityKey == null || identityKey != lastIdentityKey) {
                        lastIdentityKey = identityKey
                        scope.launch { outbox.reportIdentityPending(entry) }
                    }
                    null
                }
        }
    }

    /**
     * The id joins kind, item key ("?" when unkeyed) and watchedAtMillis, e.g.
     * "HISTORY_ADD:tt1:1700", so two events of the same kind, item and watched time share an id.
     */
    private fun buildEntry(playback: PendingPlayback, kind: OutboxKind): OutboxEntry =
        OutboxEntry(
            id = "${kind.name}:${buildKey(playback) ?: "?"}:${playback.watchedAtMillis}",
            kind = kind,
            target =
                OutboxTarget(
                    isEpisode = playback.isEpisode,
                    imdbId = playback.imdbId,
                    tmdbId = playback.tmdbId,
                    source =
                        playback.source?.let {
                            // The source kind is stored by its enum name.
                            OutboxItemRef(it.providerId, it.instanceId, it.itemId, it.kind.name)
                        },
                    title = playback.title,
                    year = playback.year,
                    episodes =
                        playback.episodes.map { EpisodeRef(it.season, it.episode) }.ifEmpty {
                            // Without an explicit episode list, one EpisodeRef is built from the
                            // season and episode numbers; if either is null the list stays empty,
                            // and this runs for movies too.
                            val s = playback.seasonNumber
                            val e = playback.episodeNumber
                            listOfNotNull(
                                if (s != null && e != null) EpisodeRef(s, e) else null,
                            )
                        },
                ),
            watchedAtMillis = playback.watchedAtMillis,
            progressPercent = playback.progressPercent,
            enqueuedAtMillis = clock(),
        )

    private companion object {
        // Progress percent from which a play counts as watched.
        const val COMPLETION_THRESHOLD_PERCENT = 80.0

        /**
         * A stable per-item key: the IMDb id, else the TMDB id, else the source ref. Episodes append
         * their episode list, or the season and episode numbers when there is none. Null when there's
         * nothing to key on.
         */
        fun buildKey(playback: PendingPlayback): String? {
            // Blank IMDb or TMDB ids fall through to the next choice; the source ref is written as
            // providerId/instanceId/itemId.
            val base =
                playback.imdbId?.takeIf { it.isNotBlank() }
                    ?: playback.tmdbId?.takeIf { it.isNotBlank() }
                    ?: playback.source?.let { "${it.providerId}/${it.instanceId}/${it.itemId}" }
                    ?: return null
            return if (playback.isEpisode) {
                val eps = playback.episodes
                // Base "tt1" with episodes (1,2) and (1,3) gives "tt1:1x2,1x3"; without a list,
                // season 1 episode 2 gives "tt1:1:2", and a missing number prints as "null".
                if (eps.isNotEmpty()) {
                    "$base:${eps.joinToString(",") { "${it.season}x${it.episode}" }}"
                } else {
                    "$base:${playback.seasonNumber}:${playback.episodeNumber}"
                }
            } else {
                // Movies are keyed on the base alone.
                base
            }
        }
    }
}
