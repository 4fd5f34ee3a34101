package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * Where a series' watch progress is kept, as the up-next resolution (TaggedStrategy's
 * resolveMediaItems) and the progress sync (WatchProgressSync, binding 247) use it: the progress
 * around an episode or of a whole series, the episode chosen to play next (null when none is left),
 * and the watched marks under a title's keys. The watch history ([WatchedStore], binding 81) is one.
 */
interface MediaItemStore {
    suspend fun loadEpisode(episode: MediaItem): SeriesWatchProgress

    suspend fun loadProgress(seriesId: String): SeriesWatchProgress

    suspend fun resolve(seriesId: String, next: MediaItem?, current: MediaItem?)

    /** The series' progress under its own and its related keys. */
    suspend fun loadSeriesProgress(item: MediaItem): SeriesWatchProgress

    /** The progress stored under one key. */
    suspend fun loadByKey(key: String): SeriesWatchProgress

    /** The (season, episode) of the keys counts as unwatched again. */
    suspend fun setWatchedState(seriesKeys: Set<String>, season: Int, episode: Int)

    /** The (season, episode) of the keys is marked watched. */
    suspend fun setProgress(seriesKeys: Set<String>, season: Int, episode: Int)

    /** Drops the stored state of one item. */
    suspend fun clearEpisodeStates(item: MediaItem)

    /** Stores the episode as watched at the given position under the series key. */
    suspend fun saveProgress(item: MediaItem, posMs: Long, durMs: Long, seriesKey: String, canonical: MediaItem)

    /** Stores the episodes as watched under the series key. */
    suspend fun addEpisodes(episodes: List<MediaItem>, seriesKey: String, item: MediaItem)

    /** Drops every state stored under the keys, here and on the remote history. */
    suspend fun removeKeys(keys: Set<String>)

    /** Keeps the keys' states but lets them go from the continue-watching rows. */
    suspend fun storeKeys(keys: Set<String>)
}
