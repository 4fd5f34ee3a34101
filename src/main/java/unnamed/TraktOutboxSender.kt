/*
 * Prepares queued outbox entries and sends them to Trakt. processEntry fills in the target's
 * identity from a local lookup or, when allowed and decider agrees, from a remote resolve. It then
 * reports whether the entry is ready, deferred, failed or already done. send maps each entry kind
 * to a history, scrobble or watchlist call, with API calls wrapped in the connection manager's
 * sync. send raises an error for progress removals and for DROP scrobble actions.
 */
package unnamed

import com.dordavan.core.connections.api.HistoryEpisodeDto
import com.dordavan.core.connections.api.HistoryMovieDto
import com.dordavan.core.connections.api.HistorySeasonDto
import com.dordavan.core.connections.api.HistoryShowDto
import com.dordavan.core.connections.api.ScrobbleRequestDto
import com.dordavan.core.connections.api.SyncHistoryRequestDto
import com.dordavan.core.connections.api.TraktEpisodeIdsDto
import com.dordavan.core.connections.api.TraktEpisodeRefDto
import com.dordavan.core.connections.api.TraktIdsDto
import com.dordavan.core.connections.api.TraktMovieRefDto
import com.dordavan.core.connections.sync.OutboxEntry
import com.dordavan.core.connections.sync.OutboxTarget
import unnamed.TraktCallResult as ApiResult

class TraktOutboxSender(
    internal val api: TraktApi,
    internal val client: TraktConnectionManager,
    private val episodeIds: ConnectionsRepository,
    private val store: MetadataResolver?,
    private val watchlist: TraktWatchlistSync,
    private val decider: suspend () -> Boolean,
) {

    /**
     * The single-argument form always allows remote resolution.
     */
    suspend fun processEntry(entry: OutboxEntry): OutboxEntryOutcome =
        processEntry(entry, resolveRemotely = true)

    /** With [resolveRemotely] false, an entry whose identity isn't known locally is deferred instead of resolved. */
    suspend fun processEntry(entry: OutboxEntry, resolveRemotely: Boolean): OutboxEntryOutcome {
        val kind = entry.kind
        // Progress removals need no identity, so they are ready as they are.
        if (kind == OutboxKind.PROGRESS_REMOVE) return OutboxEntryOutcome.Ready(entry)
        val target = entry.target
        // When hasValidTarget holds, the entry goes through identity resolution and this branch
        // returns on every path; without a resolver it fails as unresolved.
        if (entry.hasValidTarget()) {
            val resolver = store ?: return OutboxEntryOutcome.Failed(UnresolvedReason.UNRESOLVED)
            val mediaItem =
                target.toMediaItem() ?: return OutboxEntryOutcome.Failed(UnresolvedReason.NO_TITLE)
            // A local identity hit is merged without any remote call.
            val resolved = resolver.resolveIdentity(mediaItem)
            if (resolved != null) return merge(entry, resolved)
            if (!resolveRemotely) return OutboxEntryOutcome.Deferred
            // decider gates the remote resolve; a false answer defers the entry rather than
            // failing it.
            if (!decider()) return OutboxEntryOutcome.Deferred
            return when (val res = resolver.resolve(mediaItem)) {
                is ResolutionOutcome.Resolved -> merge(entry, res.ids)
                // NotFound defers the entry, while Unresolved fails it with the resolver's own
                // reason.
                ResolutionOutcome.NotFound -> OutboxEntryOutcome.Deferred
                is ResolutionOutcome.Unresolved -> OutboxEntryOutcome.Failed(res.reason)
            }
        }

        // Otherwise the target needs at least one id; with one, a remote match marks the entry
        // done, and without a match it is ready to send unchanged.
        if (!target.hasAnyId()) return OutboxEntryOutcome.Failed(UnresolvedReason.NO_TITLE)
        return if (hasRemoteMatch(store, target.toMediaItem())) {
            OutboxEntryOutcome.Succeeded
        } else {
            OutboxEntryOutcome.Ready(entry)
        }
    }

    private fun merge(entry: OutboxEntry, ids: ExternalIds): OutboxEntryOutcome {
        // When idsConflict holds for the entry's and the resolved TMDB ids, the entry counts as
        // succeeded and no merge happens.
        if (idsConflict(entry.target.tmdbId, ids.tmdbId)) return OutboxEntryOutcome.Succeeded

        val target = entry.target
        // Non-blank resolved ids win over the target's, with the old value as fallback. The year
        // goes the other way: target year 2010 with Trakt year 2011 stays 2010, and the Trakt year
        // is used only when the target has none.
        val merged = target.copy(
            imdbId = ids.imdbId?.takeIf { it.isNotBlank() } ?: target.imdbId,
            tmdbId = ids.tmdbId?.takeIf { it.isNotBlank() } ?: target.tmdbId,
            traktId = ids.traktId ?: target.traktId,
            traktSlug = ids.traktSlug?.takeIf { it.isNotBlank() } ?: target.traktSlug,
            year = target.year ?: ids.traktYear,
        )
        return OutboxEntryOutcome.Ready(
            entry.copy(target = merged),
        )
    }

    /**
     * Each kind maps to one call; history adds carry a watched-at time, history removals do not.
     */
    suspend fun send(entry: OutboxEntry, action: ScrobbleAction): ApiResult<Unit> =
        when (entry.kind) {
            OutboxKind.HISTORY_ADD -> client.sync { api.addToHistory(buildRequest(entry, withWatchedAt = true)) }
            OutboxKind.HISTORY_REMOVE -> client.sync {
                api.removeFromHistory(
                    buildRequest(
                        entry,
                        withWatchedAt = false,
                    ),
                )
            }

            OutboxKind.SCROBBLE_STOP -> dispatch(entry, action)
            // Watchlist changes pass SERIES for series targets and MOVIE otherwise.
            OutboxKind.WATCHLIST_ADD -> {
                val t = entry.target
                watchlist.add(
                    t, if (t.isSeries) {
                        MediaKind.SERIES
                    } else {
                        MediaKind.MOVIE
                    }
                )
            }

            OutboxKind.WATCHLIST_REMOVE -> {
                val t = entry.target
                watchlist.remove(
                    t,
                    if (t.isSeries) MediaKind.SERIES else MediaKind.MOVIE
                )
            }

            OutboxKind.PROGRESS_REMOVE ->
                error("a progress removal is sent by TraktOutbox.drain, never through send()")
        }

    /**
     * The scrobble action decides whether a scrobble stop goes out as a scrobble or as a history
     * add with a watched-at time.
     */
    private suspend fun dispatch(entry: OutboxEntry, action: ScrobbleAction): ApiResult<Unit> =
        when (action) {
            ScrobbleAction.SEND_AS_SCROBBLE -> sendScrobble(entry)
            ScrobbleAction.CONVERT_TO_HISTORY_ADD -> client.sync {
                api.addToHistory(
                    buildRequest(
                        entry,
                        withWatchedAt = true,
                    ),
                )
            }

            ScrobbleAction.DROP -> error("a DROP decision must be applied by TraktOutbox, never reach the sender")
        }

    suspend fun fetchByTraktId(traktId: Long): ApiResult<TraktItemDto?> =
        client.sync { api.fetchByTraktId(traktId) }

    suspend fun refreshSession(): ApiResult<TraktSession> = client.refreshSession()

    private suspend fun sendScrobble(entry: OutboxEntry): ApiResult<Unit> {
        // An entry that cannot form a scrobble body returns Proceed without a network call.
        val body = buildScrobbleRequest(entry) ?: return ApiResult.Proceed

        return client.sync { api.scrobble(body) }
    }

    internal suspend fun buildScrobbleRequest(entry: OutboxEntry): ScrobbleRequestDto? {
        val target = entry.target
        // Episodes scrobble using only the first episode ref, whose Trakt episode id is looked up
        // from the target's primary id; a missing ref or a missing stored id yields null.
        if (target.isEpisode) {
            val ref = target.episodeRefs.firstOrNull() ?: return null
            val id = episodeIds.lookupEpisodeId(target.primaryId, ref.season, ref.episode)
                ?: return null
            return ScrobbleRequestDto(
                progress = entry.progressPercent,
                episode = TraktEpisodeRefDto(TraktEpisodeIdsDto(id)),
            )
        }
        // Movies need a non-blank title and a year, and are sent with whatever ids the target has.
        val title = target.title?.takeIf { it.isNotBlank() } ?: return null
        val year = target.year ?: return null
        return ScrobbleRequestDto(
            progress = entry.progressPercent,
            movie = TraktMovieRefDto(title = title, year = year, ids = target.toTraktIds()),
        )
    }

    private fun buildRequest(
        entry: OutboxEntry,
        withWatchedAt: Boolean,
    ): SyncHistoryRequestDto {
        val ids = entry.target.toTraktIds()
        // The watched-at time is converted to UTC ISO text only for adds; removals send null.
        val iso = if (withWatchedAt) entry.watchedAtMillis.toIsoUtc() else null

        val target = entry.target
        return if (target.isEpisode) {
            // Refs are grouped by season in ascending order, with episodes sorted within each
            // season. For example, S2E3, S1E5 and S1E2 become season 1 with episodes 2 and 5, then
            // season 2 with episode 3, all sharing one watched-at.
            val grouped = target.episodeRefs.groupBy { it.season }.toSortedMap()
            val seasons = grouped.map { (season, refs) ->
                HistorySeasonDto(
                    season = season,
                    episodes = refs.sortedBy { it.episode }.map {
                        HistoryEpisodeDto(
                            it.episode,
                            iso,
                        )
                    },
                )
            }
            SyncHistoryRequestDto(shows = listOf(HistoryShowDto(ids = ids, seasons = seasons)))
        } else {
            SyncHistoryRequestDto(movies = listOf(HistoryMovieDto(ids, iso)))
        }
    }

    /**
     * Blank strings become null, and a TMDB id that is not a number is dropped: "abc" gives null
     * while "603" gives 603.
     */
    private fun OutboxTarget.toTraktIds(): TraktIdsDto = TraktIdsDto(
        traktId,
        traktSlug?.takeIf { it.isNotBlank() },
        imdbId?.takeIf { it.isNotBlank() },
        tmdbId?.takeIf { it.isNotBlank() }?.toLongOrNull(),
    )
}
