package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.TraktCallResult as ApiResult

/**
 * The Trakt ids of shows' episodes, which a scrobble of an episode names: looked up by the show's
 * id (any id form Trakt takes: Trakt id, slug or IMDb id), season and episode number. A season is
 * fetched whole in one call (shows/{id}/seasons/{season}) and kept in [EpisodeIdCache]; [refresh]
 * drops seasons older than a week, so episodes that Trakt adds later are found.
 */
class ConnectionsRepository(
    private val api: TraktApi,
    private val client: TraktConnectionManager,
    private val cache: EpisodeIdCache,
    private val diagnostics: Diagnostics,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    /** One season fetch at a time, so concurrent scrobbles of one season make one call. */
    private val fetchLock = Mutex()

    /**
     * The episode's Trakt id, or null when the show id is blank, Trakt could not be asked, or
     * Trakt does not list the episode.
     */
    suspend fun lookupEpisodeId(showId: String?, season: Int, episode: Int): Long? {
        if (showId.isNullOrBlank() || season < 0 || episode < 0) return null
        cache.season(showId, season)?.let { return it.episodeIds[episode] }
        return fetchLock.withLock {
            // Another caller may have fetched the season while this one waited.
            cache.season(showId, season)?.let { return@withLock it.episodeIds[episode] }
            val fetched = fetchSeason(showId, season) ?: return@withLock null
            cache.putSeason(showId, season, fetched, clock())
            fetched[episode]
        }
    }

    /** Drops the seasons fetched more than [MAX_AGE_MILLIS] ago. */
    suspend fun refresh() {
        val removed = cache.removeFetchedBefore(clock() - MAX_AGE_MILLIS)
        if (removed > 0) diagnostics.log(LogCategory.CONNECTIONS, "connections_trakt_episode_ids_expired")
    }

    private suspend fun fetchSeason(showId: String, season: Int): Map<Int, Long>? {
        val result = client.sync {
            api.getShowSeason(authorization.value, config.clientId, config.apiVersion, config.userAgent, showId, season)
        }
        return when (result) {
            is ApiResult.Success -> result.value.orEmpty()
                .mapNotNull { dto ->
                    val number = dto.number ?: return@mapNotNull null
                    val traktId = dto.ids?.trakt ?: return@mapNotNull null
                    number to traktId
                }
                .toMap()
            else -> {
                diagnostics.record(LogCategory.CONNECTIONS, "connections_trakt_episode_ids_unavailable")
                null
            }
        }
    }

    companion object {
        /** A week: how long a fetched season is trusted. */
        const val MAX_AGE_MILLIS: Long = 7L * 24 * 60 * 60 * 1000
    }
}
