package unnamed

import com.dordavan.core.connections.sync.EpisodeRef
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow

/*
 * The watch history's names (binding 81, WatchedRepository; BindingFactory's WatchHistory /
 * WatchHistoryRepository) that its callers use and the first commit lacks: the local store it
 * works over (binding 82), the stores' two vocabularies, the episode states it builds.
 */

/** An item's watch state as WatchedRepository reads it: the episode states' [ActionState]. */
typealias WatchState = ActionState

/** The state of an item nobody started. */
val NotWatched: ActionState = SeasonEmpty

/** An item's kind, under the name the watch and watchlist side reads. */
val MediaItem.type: MediaKind get() = kind

/**
 * The order of a series' episode states: by season and episode (unnumbered ones last), then the
 * most recently changed first.
 */
val progressSort: Comparator<EpisodeWatchState> =
    compareBy<EpisodeWatchState, Int?>(nullsLast()) { it.season }
        .thenBy(nullsLast()) { it.episode }
        .thenByDescending { it.updatedAt }

/** The source tags of episode states that come from no catalog source. */
object WatchSourceTags {
    /** Episodes known only from the connected services' watch history (imported, not played here). */
    @JvmField
    val WATCH_LIST = SourceTag("remote", "watched")
}

/** The tag of the episode states WatchedRepository imports from the remote watch history. */
val REMOTE_SOURCE_TAG: SourceTag = WatchSourceTags.WATCH_LIST

/**
 * An episode's state as the watch history builds it, by its names: [watchedAt] is the time of the
 * state ([EpisodeWatchState.updatedAt]) and [sourceKey] the key it was stored under (its seriesKey).
 */
fun EpisodeWatchState(
    tag: SourceTag,
    itemId: String,
    season: Int?,
    episode: Int?,
    state: ActionState,
    watchedAt: Long,
    isImported: Boolean,
    sourceKey: String?,
): EpisodeWatchState = EpisodeWatchState(tag, itemId, season, episode, state, watchedAt, isImported, true, sourceKey)

/** The same state, marked as (not) the copy of the series' own source. */
fun EpisodeWatchState.copy(isOwnCopy: Boolean): EpisodeWatchState =
    EpisodeWatchState(tag, itemId, season, episode, state, updatedAt, isImported, isOwnCopy, seriesKey)

/**
 * The local watch store over resume_position that the watch history keeps its episodes in
 * (binding 82, MediaItemRepository2, which the first commit declares `: MediaItemStore`; the
 * interface is [PlaybackProgressStore]). WatchedRepository calls it by other names,
 * which hand on below. Marking an episode watched drops its in-progress
 * rows under the keys (the watched mark itself goes to the remote history); adding the (season,
 * episode) of keys back as unwatched deletes its progress. A title without a series key (a movie)
 * is stored under its own key.
 */
typealias LocalWatchDao = PlaybackProgressStore

suspend fun LocalWatchDao.getWatchedState(item: MediaItem): ActionState = getEpisodeState(item)

suspend fun LocalWatchDao.addEpisodes(seriesKeys: Set<String>, season: Int, episode: Int) =
    deleteEpisodeProgress(seriesKeys, season, episode)

suspend fun LocalWatchDao.markEpisodes(seriesKeys: Set<String>, season: Int, episode: Int) =
    clearEpisodeResumes(seriesKeys, season, episode)

suspend fun LocalWatchDao.updateEpisode(item: MediaItem, position: Long, duration: Long, seriesKey: String?, series: MediaItem?) =
    savePosition(item, position, duration, seriesKey ?: KeyParser.keyOf(item), series)

suspend fun LocalWatchDao.completeEpisode(item: MediaItem, position: Long, duration: Long, seriesKey: String?, series: MediaItem?) =
    markCompleted(item, position, duration, seriesKey ?: KeyParser.keyOf(item), series)

/** Stores the item's row when it has none yet; [updatedAt] is its time. True when stored. */
suspend fun LocalWatchDao.updatePosition(item: MediaItem, updatedAt: Long, seriesKey: String?, series: MediaItem?): Boolean =
    insertIfMissing(item, updatedAt, seriesKey ?: KeyParser.keyOf(item), series ?: item)

suspend fun LocalWatchDao.replaceEpisode(seriesKey: String, episode: MediaItem?, series: MediaItem?) =
    updateNextUp(seriesKey, episode, series)

suspend fun LocalWatchDao.deleteAllWatched() = clearAll()

suspend fun LocalWatchDao.clearKeys(keys: Set<String>) = orphanSeries(keys)

suspend fun LocalWatchDao.removeKeys(keys: Set<String>) = deleteSeries(keys)

suspend fun LocalWatchDao.removeItem(item: MediaItem) = clearResume(item)

suspend fun LocalWatchDao.removeEpisodes(episodes: List<MediaItem>, seriesKey: String, series: MediaItem) =
    upsertEpisodes(episodes, seriesKey, series)

suspend fun LocalWatchDao.getSeriesProgress(seriesKey: String): SeriesWatchProgress = loadSeriesProgress(seriesKey)

/**
 * Each stored episode (source, item id) of the key mapped to its series' (source, item id): read
 * from the series JSON of the rows, which only MediaItemRepository2 (the one store) keeps.
 */
suspend fun LocalWatchDao.findSeriesPairs(seriesKey: String): Map<Pair<SourceTag, String>, Pair<SourceTag, String>> =
    (this as MediaItemRepository2).findSeriesPairs(seriesKey)

/**
 * The watch history (binding 81, [WatchedRepository]): what was watched under a title's keys, here
 * and on the connected services. Its own members are abstract; the names the progress sync
 * ([MediaItemStore]) and the player call it by hand on to them.
 */
interface WatchedStore : MediaItemStore {
    suspend fun getWatchedState(item: MediaItem): ActionState

    /** The series' progress under its own and its related keys, with the remote history's episodes. */
    suspend fun refreshItem(item: MediaItem): SeriesWatchProgress

    fun observeSeries(series: MediaItem): Flow<SeriesWatchProgress>

    /** Deletes the (season, episode) progress of the keys: the episode counts as unwatched again. */
    suspend fun addEpisodes(seriesKeys: Set<String>, season: Int, episode: Int)

    suspend fun updateEpisode(item: MediaItem, position: Long, duration: Long, seriesKey: String?, series: MediaItem?)

    /** Stores the item's row when it has none; [position] is its time. True when stored. */
    suspend fun updatePosition(item: MediaItem, position: Long, seriesKey: String?, series: MediaItem?): Boolean

    /** The episode to play next of the series (null: none left). */
    suspend fun replaceEpisode(seriesKey: String, episode: MediaItem?, series: MediaItem?)

    suspend fun deleteAllWatched()

    suspend fun clearKeys(keys: Set<String>)

    /** Marks the (season, episode) watched under the keys, here and on the remote history. */
    suspend fun markEpisodes(seriesKeys: Set<String>, season: Int, episode: Int)

    suspend fun removeItem(item: MediaItem)

    /** Stores the episodes as watched under the series key. */
    suspend fun removeEpisodes(episodes: List<MediaItem>, seriesKey: String, series: MediaItem)

    suspend fun completeEpisode(item: MediaItem, position: Long, duration: Long, seriesKey: String?, series: MediaItem?)

    override suspend fun removeKeys(keys: Set<String>)

    suspend fun getSeriesProgress(seriesKey: String): SeriesWatchProgress

    // The progress sync's and the up-next resolution's names (MediaItemStore).

    override suspend fun loadEpisode(episode: MediaItem): SeriesWatchProgress = refreshItem(episode)

    override suspend fun loadProgress(seriesId: String): SeriesWatchProgress = getSeriesProgress(seriesId)

    override suspend fun resolve(seriesId: String, next: MediaItem?, current: MediaItem?) =
        replaceEpisode(seriesId, next, current)

    override suspend fun loadSeriesProgress(item: MediaItem): SeriesWatchProgress = refreshItem(item)

    override suspend fun loadByKey(key: String): SeriesWatchProgress = getSeriesProgress(key)

    override suspend fun setWatchedState(seriesKeys: Set<String>, season: Int, episode: Int) =
        addEpisodes(seriesKeys, season, episode)

    override suspend fun setProgress(seriesKeys: Set<String>, season: Int, episode: Int) =
        markEpisodes(seriesKeys, season, episode)

    override suspend fun clearEpisodeStates(item: MediaItem) = removeItem(item)

    override suspend fun saveProgress(item: MediaItem, posMs: Long, durMs: Long, seriesKey: String, canonical: MediaItem) =
        completeEpisode(item, posMs, durMs, seriesKey, canonical)

    override suspend fun addEpisodes(episodes: List<MediaItem>, seriesKey: String, item: MediaItem) =
        removeEpisodes(episodes, seriesKey, item)

    override suspend fun storeKeys(keys: Set<String>) = clearKeys(keys)

    // The player's names (PlaybackViewModel). The player passes the series key as streamKey.

    suspend fun saveEpisodeProgress(item: MediaItem, positionMs: Long, durationMs: Long, streamKey: String, series: MediaItem?) =
        updateEpisode(item, positionMs, durationMs, streamKey, series)

    /**
     * The episode's progress row, saved just before this call, already records that it
     * started; nothing more is stored locally.
     */
    suspend fun markEpisodeStarted(seriesKey: String, season: Int, episode: Int) {}

    /** The player passes no position here; the movie's row is stored when it has none. */
    suspend fun saveMovieProgress(item: MediaItem) {
        updatePosition(item, System.currentTimeMillis(), null, null)
    }

    suspend fun markMovieStarted(item: MediaItem) {
        updatePosition(item, System.currentTimeMillis(), null, null)
    }

    /** The series' up-next episode among [queue], as the progress sync settles it. */
    suspend fun syncQueue(seriesKey: String, series: MediaItem?, queue: List<MediaItem>) =
        ClearKeyPlugin.resolveMediaItems(this, seriesKey, series, queue)
}

/** The up-next resolution (TaggedStrategy.resolveMediaItems) under the progress sync's names. */
object ClearKeyPlugin {
    suspend fun resolveMediaItems(store: MediaItemStore, seriesKey: String, item: MediaItem?, currentKeys: List<MediaItem>) =
        TaggedStrategy(0).resolveMediaItems(store, seriesKey, item, currentKeys)
}

/** A watch event for the connected services (WatchProgressSync's name of the player's scrobble). */
typealias WatchEvent = ScrobblePayload

/** Which title a watch event is about (WatchProgressSync's name). */
typealias MediaRef = ScrobbleTarget

/**
 * A watch event by WatchProgressSync's names: [isSeries] is the payload's isEpisode, [timestampMs]
 * its time, [ref] its target; season and episode are the first of [episodes]. No playback session.
 */
fun WatchEvent(
    isSeries: Boolean,
    imdbId: String?,
    tmdbId: String?,
    title: String,
    year: Int?,
    episodes: List<EpisodeRef>,
    progressPercent: Double,
    timestampMs: Long,
    ref: MediaRef?,
): WatchEvent = ScrobblePayload(
    isSeries,
    imdbId,
    tmdbId,
    title,
    year,
    episodes.firstOrNull()?.season,
    episodes.firstOrNull()?.episode,
    progressPercent,
    timestampMs,
    ref,
    null,
    episodes,
)

/** A source's provider, under the name WatchProgressSync gives a watch event's target. */
val SourceTag.id: String get() = providerId

/** A source's instance, under the name WatchProgressSync gives a watch event's target. */
val SourceTag.name: String get() = instanceId
