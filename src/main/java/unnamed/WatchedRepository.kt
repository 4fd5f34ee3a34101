/*
 * Combines a local watch-history DAO with a remote watch service behind WatchedStore. Every write
 * goes to the local DAO. Marking episodes, removing keys and deleting all history also push the
 * change to the remote side, but only for keys that parse as ImdbKey with provider imdb or tmdb.
 * Series progress gathers local episode states for the series key and its related keys, flags
 * copies from other sources, then adds remotely watched episodes not already known. Single-item
 * state falls back to a remote_watched table lookup for unwatched movies.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * progressIdentity supplies the related keys that keysFor merges with the series' own key.
 */
class WatchedRepository(
    private val local: LocalWatchDao,
    private val remote: RemoteWatchApi,
    private val progressIdentity: ProgressIdentity,
) : WatchedStore {

    /**
     * Local state is returned unless it is NotWatched for a movie, in which case the remote table
     * decides.
     */
    override suspend fun getWatchedState(item: MediaItem): WatchState =
        local.getWatchedState(item).applyWatchedMovie(item)

    override suspend fun refreshItem(item: MediaItem): SeriesWatchProgress {
        val keys = keysFor(item)
        return buildSeriesProgress(item, keys)
    }

    /**
     * Each collection runs refreshItem once and emits a single snapshot, so later database changes
     * are not re-emitted.
     */
    override fun observeSeries(series: MediaItem): Flow<SeriesWatchProgress> =
        flow { emit(refreshItem(series)) }.distinctUntilChanged()

    override suspend fun addEpisodes(
        seriesKeys: Set<String>,
        season: Int,
        episode: Int,
    ) {
        local.addEpisodes(seriesKeys, season, episode)
    }

    override suspend fun updateEpisode(
        item: MediaItem,
        position: Long,
        duration: Long,
        seriesKey: String?,
        series: MediaItem?,
    ) {
        local.updateEpisode(item, position, duration, seriesKey, series)
    }

    override suspend fun updatePosition(
        item: MediaItem,
        position: Long,
        seriesKey: String?,
        series: MediaItem?,
    ) = local.updatePosition(item, position, seriesKey, series)

    override suspend fun replaceEpisode(seriesKey: String, episode: MediaItem?, series: MediaItem?) {
        local.replaceEpisode(seriesKey, episode, series)
    }

    /**
     * Local history is cleared before the remote call, so if the remote call throws, the local
     * deletion has already happened.
     */
    override suspend fun deleteAllWatched() {
        local.deleteAllWatched()
        remote.deleteWatched()
    }

    override suspend fun clearKeys(keys: Set<String>) {
        local.clearKeys(keys)
    }

    override suspend fun markEpisodes(
        seriesKeys: Set<String>,
        season: Int,
        episode: Int,
    ) {
        // Every key is marked locally first. The remote call follows only for keys that parse as
        // ImdbKey, with the id in the first argument for imdb and the second for tmdb. Any other
        // provider is skipped.
        local.markEpisodes(seriesKeys, season, episode)
        for (seriesKey in seriesKeys) {
            val key = KeyParser.parse(seriesKey) as? ImdbKey ?: continue
            if (key.provider == "imdb")
                remote.markEpisodeWatched(key.id, null, season, episode)
            else if (key.provider == "tmdb")
                remote.markEpisodeWatched(null, key.id, season, episode)
        }
    }

    override suspend fun removeItem(item: MediaItem) {
        local.removeItem(item)
    }

    override suspend fun removeEpisodes(
        episodes: List<MediaItem>,
        seriesKey: String,
        series: MediaItem,
    ) {
        local.removeEpisodes(episodes, seriesKey, series)
    }

    override suspend fun completeEpisode(
        item: MediaItem,
        position: Long,
        duration: Long,
        seriesKey: String?,
        series: MediaItem?,
    ) {
        local.completeEpisode(item, position, duration, seriesKey, series)
    }

    override suspend fun removeKeys(keys: Set<String>) {
        local.removeKeys(keys)
        // Same routing as markEpisodes: local removal covers all keys, and only imdb or tmdb keys
        // reach the remote side.
        for (seriesKey in keys) {
            val key = KeyParser.parse(seriesKey) as? ImdbKey ?: continue
            if (key.provider == "imdb")
                remote.removeWatched(key.id, null)
            else if (key.provider == "tmdb")
                remote.removeWatched(null, key.id)
        }
    }

    override suspend fun getSeriesProgress(seriesKey: String): SeriesWatchProgress {
        val progress = local.getSeriesProgress(seriesKey)
        val imported = mergeStates(listOf(seriesKey), progress.episodes)
        // Remote-only episodes are appended unsorted, unlike buildSeriesProgress, which sorts with
        // progressSort.
        return if (imported.isEmpty()) progress else SeriesWatchProgress(progress.seriesKey, progress.episodes + imported)
    }

    /** Ключ самого сериала и все связанные с ним ключи. */
    private suspend fun keysFor(item: MediaItem): Set<String> {
        // LinkedHashSet keeps the series' own key first and drops duplicate related keys, so each
        // key is read from the DAO once.
        val keys = LinkedHashSet<String>()
        keys.add(KeyParser.seriesKeyOf(item))
        keys.addAll(progressIdentity.relatedKeys(item))
        return keys
    }

    private suspend fun buildSeriesProgress(item: MediaItem, keys: Set<String>): SeriesWatchProgress {
        val key = KeyParser.seriesKeyOf(item)
        val states = ArrayList<EpisodeWatchState>()
        val ownPair = item.sourceTag to item.id
        for (episodeKey in keys) {
            val episodes = local.getSeriesProgress(episodeKey).episodes
            // Keys that parse as SeriesKey carry their own source and item id. For other keys the
            // pair stays null.
            val pair = (KeyParser.parse(episodeKey) as? SeriesKey)
                ?.let { SourceTag(it.provider, it.instanceId) to it.itemId }
            // The DAO pair lookup only runs when the key gives no pair and some episode shares the
            // series' source tag, since only those states can be own copies.
            val pairs = if (pair == null && episodes.any { it.tag == item.sourceTag })
                local.findSeriesPairs(episodeKey) else emptyMap()
            for (state in episodes) {
                // Example: a state with the series' tag, under a SeriesKey for item 42 of the same
                // source, is own only if 42 equals item.id. With no pair at all, it is own only
                // when episodeKey is the series' own key.
                val activePair = pair ?: pairs[state.tag to state.itemId]
                // Своей считается только копия из того же источника, что и сам сериал.
                val own = state.tag == item.sourceTag &&
                    (if (activePair != null) activePair == ownPair else episodeKey == key)
                states.add(if (own) state else state.copy(isOwnCopy = false))
            }
        }
        // Remote episodes are checked against states from all keys, so an episode known under any
        // key is not imported twice.
        val imported = mergeStates(keys, states)
        return SeriesWatchProgress(key, (states + imported).sortedWith(progressSort))
    }

    /** Эпизоды из удалённой истории, которых нет среди известных; для каждого берётся самая поздняя отметка. */
    private suspend fun mergeStates(
        keys: Collection<String>,
        states: List<EpisodeWatchState>,
    ): List<EpisodeWatchState> {
        // Sorting by provider, then id, fixes the query order. When two sources report the same
        // episode at the same time, the first one (imdb before tmdb) keeps it, because only a
        // strictly later time replaces an entry.
        val sources = keys.mapNotNull { KeyParser.parse(it) as? ImdbKey }
            .filter { it.provider == "imdb" || it.provider == "tmdb" }
            .distinct()
            .sortedWith(compareBy<ImdbKey>({ it.provider }, { it.id }))
        if (sources.isEmpty()) return emptyList()
        // States missing season or episode cannot match a remote episode and are left out of the
        // known set.
        val known = states.mapNotNull { state ->
            val season = state.season
            val episode = state.episode
            if (season != null && episode != null) EpisodeNumber(season, episode) else null
        }.toSet()
        val latest = LinkedHashMap<EpisodeNumber, Pair<ImdbKey, Long>>()
        for (source in sources) {
            val watched = if (source.provider == "imdb")
                remote.getWatchedEpisodes(source.id, null)
            else remote.getWatchedEpisodes(null, source.id)
            for ((episode, time) in watched) {
                if (episode in known) continue
                val current = latest[episode]
                // Example: imdb reports S1E2 at 100 and tmdb at 150, so the tmdb entry replaces
                // it. If imdb had 150 and tmdb 100, the imdb entry would stay.
                if (current != null && time <= current.second) continue
                latest[episode] = source to time
            }
        }
        return latest.map { (episode, entry) ->
            val (source, time) = entry
            EpisodeWatchState(
                tag = REMOTE_SOURCE_TAG,
                itemId = "${source.provider}:${source.id}:${episode.season}:${episode.episode}",
                season = episode.season,
                episode = episode.episode,
                state = WATCHED_STATE,
                watchedAt = time,
                isImported = true,
                sourceKey = "${source.provider}:${source.id}",
            )
        }
    }

    /** Непросмотренный фильм считается просмотренным, если он есть в удалённой истории. */
    private suspend fun WatchState.applyWatchedMovie(item: MediaItem): WatchState {
        // Only NotWatched movies are looked up. Any other state or media type is returned
        // unchanged.
        if (this != NotWatched) return this
        if (item.type != MediaType.MOVIE) return this
        val found = item.imdbId?.takeUnless { it.isBlank() }
        val tmdb = item.tmdbId?.takeUnless { it.isBlank() }
        // With neither id present, no query runs and the state stays NotWatched.
        val completed = if (found == null && tmdb == null) {
            false
        } else {
            val dao = remote.dao
            // Parameters 1 and 2 take the imdb id and 3 and 4 the tmdb id. Each pair feeds the IS
            // NOT NULL guard and the match of one branch.
            val sql = "SELECT EXISTS(SELECT 1 FROM remote_watched WHERE kind = 'MOVIE' AND ((? IS NOT NULL AND imdb_id = ?) OR (? IS NOT NULL AND tmdb_id = ?)))"
            val query = RoomSQLiteQuery.acquire(sql, 4)
            if (found == null) query.bindNull(1) else query.bindString(1, found)
            if (found == null) query.bindNull(2) else query.bindString(2, found)
            if (tmdb == null) query.bindNull(3) else query.bindString(3, tmdb)
            if (tmdb == null) query.bindNull(4) else query.bindString(4, tmdb)
            val signal = CancellationSignal()
            // The query runs through CoroutinesRoom.execute outside a transaction. The finally
            // block closes the cursor and releases the pooled query even if reading fails.
            CoroutinesRoom.execute(dao.database, false, signal, Callable {
                val cursor = dao.database.query(query)
                try {
                    // An empty cursor counts as not watched. Otherwise the EXISTS column is
                    // nonzero when a matching movie row exists.
                    cursor.moveToFirst() && cursor.getInt(0) != 0
                } finally {
                    cursor.close()
                    query.release()
                }
            })
        }
        // A match returns the shared WATCHED_STATE rather than a record built for this item.
        return if (completed) WATCHED_STATE else this
    }

    private companion object {
        /**
         * One shared value serves both applyWatchedMovie and the state of every imported episode.
         */
        val WATCHED_STATE = Watched(0L, 0L)
    }
}
