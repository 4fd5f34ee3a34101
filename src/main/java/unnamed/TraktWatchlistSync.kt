package unnamed

import com.dordavan.core.connections.api.SyncWatchlistRequestDto
import com.dordavan.core.connections.api.SyncWatchlistResponseDto
import com.dordavan.core.connections.api.TraktIdsDto
import com.dordavan.core.connections.api.TraktIdsHolderDto
import com.dordavan.core.connections.api.WatchlistItemDto
import com.dordavan.core.connections.sync.OutboxTarget
import unnamed.TraktCallResult as ApiResult

/**
 * The Trakt watchlist's calls: adding and removing one title (what the outbox sends), reading the
 * watchlist a page at a time (the importer) and the time it last changed (the sync runner, which
 * imports again from the start when it moved).
 */
class TraktWatchlistSync(
    private val api: TraktApi,
    private val client: TraktConnectionManager,
    private val diagnostics: Diagnostics,
) {
    /** Adds [target] to the watchlist as a show when [kind] is [MediaKind.SERIES], else as a movie. */
    suspend fun add(target: OutboxTarget, kind: MediaKind): ApiResult<Unit> =
        updateWatchlist(target, kind, OutboxKind.WATCHLIST_ADD)

    /** Removes [target] from the watchlist. */
    suspend fun remove(target: OutboxTarget, kind: MediaKind): ApiResult<Unit> =
        updateWatchlist(target, kind, OutboxKind.WATCHLIST_REMOVE)

    /**
     * Sends one watchlist change ([OutboxKind.WATCHLIST_ADD] or [OutboxKind.WATCHLIST_REMOVE]). A
     * target without any id Trakt knows is not sent: it gives [ApiResult.Proceed].
     */
    suspend fun updateWatchlist(target: OutboxTarget, kind: MediaKind, change: OutboxKind): ApiResult<Unit> {
        val ids = target.toTraktIds()
        if (ids.trakt == null && ids.slug == null && ids.imdb == null && ids.tmdb == null) {
            diagnostics.record(LogCategory.CONNECTIONS, "connections_trakt_watchlist_no_ids")
            return ApiResult.Proceed
        }
        val entry = listOf(TraktIdsHolderDto(ids))
        val request = if (kind == MediaKind.SERIES) {
            SyncWatchlistRequestDto(null, entry, 1)
        } else {
            SyncWatchlistRequestDto(entry, null, 2)
        }
        val result: ApiResult<SyncWatchlistResponseDto> = client.sync {
            val authorization = authorization.value
            if (change == OutboxKind.WATCHLIST_REMOVE) {
                api.removeFromWatchlist(authorization, config.clientId, config.apiVersion, config.userAgent, request)
            } else {
                api.addToWatchlist(authorization, config.clientId, config.apiVersion, config.userAgent, request)
            }
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            else -> result as ApiResult<Nothing>
        }
    }

    /** The time the watchlist last changed (ISO 8601 as Trakt sends it), Success(null) when Trakt gives none. */
    suspend fun fetchActivity(): ApiResult<String?> {
        val result = client.sync {
            api.getLastActivities(authorization.value, config.clientId, config.apiVersion, config.userAgent)
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.value?.watchlist?.updatedAt)
            else -> result as ApiResult<Nothing>
        }
    }

    /** One page (from 1) of the watchlist's movies, or its shows when [kind] is [MediaKind.SERIES], by rank. */
    suspend fun fetchWatchlistPage(kind: MediaKind, page: Int, limit: Int): ApiResult<List<WatchlistItemDto>> {
        val type = if (kind == MediaKind.SERIES) "shows" else "movies"
        return client.sync {
            api.getWatchlistRanked(authorization.value, config.clientId, config.apiVersion, config.userAgent, type, page, limit)
        }
    }

    /** The target's ids as Trakt takes them: blank ids left out, a TMDB id that is not a number too. */
    private fun OutboxTarget.toTraktIds(): TraktIdsDto = TraktIdsDto(
        traktId,
        traktSlug?.takeIf { it.isNotBlank() },
        imdbId?.takeIf { it.isNotBlank() },
        tmdbId?.takeIf { it.isNotBlank() }?.toLongOrNull(),
    )
}
