/*
 * Turns playback events into MdbList account updates, in two ways. Ended, watched and unwatched
 * events become queued writes in the outbox, which is then drained in a background coroutine.
 * Start and pause events become direct scrobble requests: they are paced, checked against the
 * retry budget and handed to the session. Every handler first needs an account user id and passes
 * a capability gate. The handlers share `lastStartKey` and `lastPauseKey` to drop repeated start
 * and pause events, and they log failures without rethrowing them.
 */
package unnamed

import com.dordavan.core.connections.api.MdbListEpisodeTargetDto
import com.dordavan.core.connections.api.MdbListMovieTargetDto
import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.sync.MdbListQueuedWrite
import com.dordavan.core.connections.sync.OutboxItemRef
import java.util.concurrent.CancellationException

internal class MdbListSink(
    internal val outbox: MdbListOutbox,
    internal val writeClient: MdbListWriteDeliverer,
    private val session: MdbListCredentials,
    private val pacer: WaitForCooldown,
    private val requestBudget: RetryBackoff,
    private val resolver: MetadataResolver,
    private val account: AccountGate,
    private val scrobbler: CapabilityCheckBlock,
    private val eligibility: SyncCoroutine,
    private val scope: ContextScope,
    internal val diagnostics: Diagnostics,
) : ScrobbleSink {

    private val clock = CurrentTimeMillisFunction7.INSTANCE
    @Volatile private var lastStartKey: String? = null
    @Volatile private var lastPauseKey: String? = null

    /**
     * Clears both keys first, so a new playback of the same item is not suppressed. If
     * `scrobble_playback` is off, it falls back to a history add only at 80% progress or more:
     * 79.9 sends nothing and 80.0 adds to history.
     */
    override suspend fun onPlaybackEnded(playback: PendingPlayback) {
        try {
            lastStartKey = null
            lastPauseKey = null
            val accountUserId = account.fetchAccountUserId() ?: return
            if (!scrobbler.send("scrobble_playback")) {
                if (playback.progressPercent >= 80.0) sendWatched(playback, accountUserId)
                return
            }
            enqueueWrite(playback, WriteKind.SCROBBLE_STOP, accountUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
        }
    }

    override suspend fun onUnwatched(playback: PendingPlayback) {
        try {
            val accountUserId = account.fetchAccountUserId() ?: return
            if (!scrobbler.send("send_unwatched_changes")) return
            enqueueWrite(playback, WriteKind.HISTORY_REMOVE, accountUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
        }
    }

    /**
     * Unlike the fallback in `onPlaybackEnded`, this path applies no progress threshold; only
     * `send_watched_changes` gates it.
     */
    override suspend fun onWatched(playback: PendingPlayback) {
        try {
            val accountUserId = account.fetchAccountUserId() ?: return
            sendWatched(playback, accountUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
        }
    }

    override suspend fun onPlayStarted(playback: PendingPlayback) {
        try {
            val accountUserId = account.fetchAccountUserId() ?: return
            if (!scrobbler.send("scrobble_playback")) return
            val key = buildKey(playback) ?: return
            // A second start for the same key is dropped. A start always resets `lastPauseKey`, so
            // the next pause goes out.
            if (key == lastStartKey) return
            lastStartKey = key
            lastPauseKey = null
            scrobble(RemoteEndpoint.SCROBBLE_START, playback, accountUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
        }
    }

    override suspend fun onPlayPaused(playback: PendingPlayback) {
        try {
            val accountUserId = account.fetchAccountUserId() ?: return
            if (!scrobbler.send("scrobble_playback")) return
            val key = buildKey(playback) ?: return
            // Cleared before the pause dedup check, so even a duplicate pause lets a later start
            // for the same item be sent.
            lastStartKey = null
            if (key == lastPauseKey) return
            lastPauseKey = key
            scrobble(RemoteEndpoint.SCROBBLE_PAUSE, playback, accountUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
        }
    }

    private suspend fun enqueueWrite(playback: PendingPlayback, kind: WriteKind, accountUserId: Long) {
        val target = buildSyncTarget(playback, resolver)
        if (target == null) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_write_unaddressable")
            return
        }
        // A true result means a conflict was already reported for this item and kind, so nothing
        // is queued.
        if (checkOutbox(playback, kind.name)) return
        // The id uses only these fields. For kind HISTORY_ADD, externalId tt1, episodes 1/2 and
        // 1/3 and watchedAt 5000, the id is "HISTORY_ADD:tt1:1x2,1x3:5000". A target with no
        // episodes gives "HISTORY_ADD:tt1::5000".
        val id = "${kind.name}:${target.externalId}:${target.episodeRefs.joinToString(",") { "${it.season}x${it.episode}" }}:${playback.watchedAtMillis}"
        val write = MdbListQueuedWrite(
            id = id,
            kind = kind,
            target = target,
            watchedAtMillis = playback.watchedAtMillis,
            progressPercent = playback.progressPercent,
            enqueuedAtMillis = clock.nowMillis(),
            accountUserId = accountUserId,
        )
        val enqueued = outbox.enqueue(write)
        // A drain is launched only when `enqueue` reports true; otherwise nothing is started.
        if (enqueued)  CoroutineLauncher.launch(scope) { outbox.drainOutbox() }
    }

    private suspend fun sendWatched(playback: PendingPlayback, accountUserId: Long) {
        if (!scrobbler.send("send_watched_changes")) return
        enqueueWrite(playback, WriteKind.HISTORY_ADD, accountUserId)
    }

    private suspend fun scrobble(endpoint: RemoteEndpoint, playback: PendingPlayback, accountUserId: Long) {
        val target = buildSyncTarget(playback, resolver)
        if (target == null) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_write_unaddressable")
            return
        }
        if (checkOutbox(playback, endpoint.name)) return
        val ids = writeIdsFor(target) ?: return
        val body = if (target.isEpisode) {
            // For episodes, only the first episode ref is scrobbled; an episode target with no
            // refs sends nothing.
            val episode = target.episodeRefs.firstOrNull() ?: return
            MdbListScrobbleBodyDto(
                show = MdbListEpisodeTargetDto(ids, episode.season, episode.episode),
                progress = playback.progressPercent,
            )
        } else {
            MdbListScrobbleBodyDto(
                movie = MdbListMovieTargetDto(ids),
                progress = playback.progressPercent,
            )
        }
        if (requestBudget.isBlocked()) return
        pacer.waitForCooldown()
        // The budget and the eligibility checks are repeated after the cooldown wait, so a block
        // or a revoked permission during the wait still stops the request.
        if (requestBudget.isBlocked()) return
        if (!checkScrobbleAllowed()) return
        session.ensureFresh(accountUserId, ScrobbleAttempt(this, endpoint, body))
    }

    /**
     * Returns false when eligibility fails or when either check throws anything but cancellation.
     * Otherwise it returns the `scrobble_playback` capability result.
     */
    private suspend fun checkScrobbleAllowed(): Boolean {
        return try {
            if (!eligibility.invoke()) false
            else return scrobbler.send("scrobble_playback")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun checkOutbox(playback: PendingPlayback, kindName: String): Boolean {
        // The ref is null when the playback has no source; `toMediaItem` is still called on it,
        // with the title and ids as lookup data.
        val ref = playback.source?.let { OutboxItemRef(it.providerId, it.instanceId, it.itemId, it.kind.name) }
        val lookup = ref.toMediaItem(playback.title, playback.year, playback.imdbId, playback.tmdbId)
        return reportMdblistConflict(resolver, lookup, kindName, diagnostics)
    }

    companion object {

        // Identifies the played item so repeated start/pause events for it are sent only once.
        fun buildKey(playback: PendingPlayback): String? {
            // The identity prefers a non-blank IMDb id, then a non-blank TMDB id, then the source
            // path. With none of these, the result is null and the callers skip the event.
            val identity = playback.imdbId?.takeIf { it.isNotBlank() }
                ?: playback.tmdbId?.takeIf { it.isNotBlank() }
                ?: playback.source?.let { "${it.providerId}/${it.instanceId}/${it.itemId}" }
                ?: return null
            // Missing parts become empty strings. For example, account 7, IMDb tt9, season 1 and
            // no episode give "7:tt9:1:".
            return "${playback.accountId ?: ""}:$identity:${playback.seasonNumber ?: ""}:${playback.episodeNumber ?: ""}"
        }
    }
}
