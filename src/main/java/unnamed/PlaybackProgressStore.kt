package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.flow.Flow

/**
 * The playback progress store (binding 82, MediaItemRepository2 over the resume_position DAO): each
 * item's saved position, whether it was watched to the end, the episodes of a series and the
 * episode to play next. MediaItemRepository2 named this supertype MediaItemStore, which is the
 * up-next resolution's narrower store (TaggedStrategy), so the repository implements this one.
 * WatchedRepository's LocalWatchDao is this interface (WatchHistoryTerms.kt), with its own names for
 * the members as extensions.
 */
interface PlaybackProgressStore {
    suspend fun savePosition(item: MediaItem, positionMillis: Long, durationMillis: Long, seriesKey: String, seriesItem: MediaItem?)

    fun observeSeries(series: MediaItem): Flow<SeriesWatchProgress>

    suspend fun loadSeriesProgress(seriesKey: String): SeriesWatchProgress

    suspend fun getSeriesProgress(item: MediaItem): SeriesWatchProgress

    suspend fun getEpisodeState(item: MediaItem): ActionState

    suspend fun clearResume(item: MediaItem)

    /** Drops the in-progress rows of one episode under each of the series keys. */
    suspend fun clearEpisodeResumes(keys: Set<String>, season: Int, episode: Int)

    /** Stores each episode as watched. */
    suspend fun upsertEpisodes(episodes: List<MediaItem>, seriesKey: String, seriesItem: MediaItem)

    /** Adds a row for the item unless it has one; false when it had. */
    suspend fun insertIfMissing(item: MediaItem, updatedAt: Long, seriesKey: String, seriesItem: MediaItem): Boolean

    suspend fun clearAll()

    suspend fun deleteEpisodeProgress(itemIds: Set<String>, season: Int, episode: Int)

    suspend fun deleteSeries(keys: Set<String>)

    /** Marks the rows of the series as orphaned (their source is gone) without deleting them. */
    suspend fun orphanSeries(keys: Set<String>)

    /** Replaces the series' next-up row with [episode] (none when null). */
    suspend fun updateNextUp(seriesKey: String, episode: MediaItem?, seriesItem: MediaItem?)

    suspend fun markCompleted(item: MediaItem, positionMillis: Long, durationMillis: Long, seriesKey: String, seriesItem: MediaItem?)
}
