/*
 * Stores and reads per-title playback progress in the LocalDatabase, turning MediaItem values into
 * ResumePositionEntity rows and rows back into EpisodeWatchState or ActionState. Every writer here
 * builds its row through toEntity, which stamps updatedAt from the clock unless a time is passed
 * in. Rows are identified by provider id, instance id and item id, and grouped by a series key
 * that the readers filter on. A row may carry its series item as JSON, which findSeriesPairs
 * decodes to link an episode to its parent.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MediaItemRepository2(private val dao: LocalDatabase) : PlaybackProgressStore, ProgressTracker {

    /**
     * Invoked by toEntity's default argument, so a row built without an explicit updatedAt gets
     * the time at which it is built.
     */
    private val clock = CurrentTimeMillis_

    /**
     * The completed flag alone picks Watched over SeasonProgress. Position and duration are
     * carried over unchanged.
     */
    private fun ResumePositionEntity.toDomain(): EpisodeWatchState = EpisodeWatchState(
        tag = SourceTag(providerId, instanceId),
        itemId = itemId,
        season = season,
        episode = episode,
        state = if (completed) ActionState.Watched(positionMillis, durationMillis)
        else ActionState.SeasonProgress(positionMillis, durationMillis),
        updatedAt = updatedAt,
        seriesKey = seriesKey,
    )

    private fun MediaItem.toEntity(
        positionMillis: Long,
        durationMillis: Long,
        completed: Boolean,
        seriesKey: String,
        seriesItem: MediaItem?,
        nextUp: Boolean = false,
        updatedAt: Long = clock(),
    ): ResumePositionEntity {
        // Both resolve to seriesItem when one is given, otherwise to the item itself. So imdbId,
        // tmdbId and seriesYear fall back to the episode's own values when no series is passed.
        // Season, episode and releaseDate always come from this item.
        val parent  = seriesItem ?: this
        val payload = seriesItem ?: this
        return ResumePositionEntity(
            providerId = sourceTag.providerId,
            instanceId   = sourceTag.instanceId,
            itemId     = id,
            positionMillis = positionMillis,
            durationMillis = durationMillis,
            updatedAt  = updatedAt,
            title      = title,
            posterUrl  = posterUrl,
            kind       = kind.name,
            completed  = completed,
            seriesKey  = seriesKey,
            season     = this.season,
            episode    = this.episode,
            seriesJson = seriesItem?.let { item -> runCatching { Json_.encodeToString(MediaItem.serializer(), item) }.getOrNull() },
            nextUp     = nextUp,
            imdbId       = parent.imdbId,
            tmdbId       = payload.tmdbId,
            seriesYear   = parent.year,
            releaseDate  = episodeReleaseDate,
        )
    }

    override suspend fun savePosition(
        item: MediaItem,
        positionMillis: Long,
        durationMillis: Long,
        seriesKey: String,
        seriesItem: MediaItem?,
    ) {
        // A blank id writes nothing.
        if (item.id.isBlank()) return
        dao.updatePosition(
            item.toEntity(positionMillis, durationMillis, completed = false, seriesKey, seriesItem),
        )
    }

    override fun observeSeries(series: MediaItem): Flow<SeriesWatchProgress> {
        val key = IdParser.seriesKey(series)
        // Every emission of the whole table is filtered in memory by the key computed once above.
        // distinctUntilChanged drops a result equal to the previous one, so writes to other series
        // do not re-emit.
        return (dao.observeAll() as Flow<List<ResumePositionEntity>>)
            .map { rows -> SeriesWatchProgress(key, rows.filter { it.seriesKey == key }.map { it.toDomain() }) }
            .distinctUntilChanged()
    }

    override suspend fun loadSeriesProgress(seriesKey: String): SeriesWatchProgress =
        SeriesWatchProgress(seriesKey, dao.findBySeriesKey(seriesKey).map { it.toDomain() })

    override suspend fun getSeriesProgress(item: MediaItem): SeriesWatchProgress =
        loadSeriesProgress(IdParser.seriesKey(item))

    override suspend fun getEpisodeState(item: MediaItem): ActionState {
        // With no row for the item's three keys the state is SeasonEmpty; otherwise completed
        // chooses Watched or SeasonProgress.
        val row = dao.findByKeys(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)
            ?: return ActionState.SeasonEmpty
        return if (row.completed) ActionState.Watched(row.positionMillis, row.durationMillis)
        else ActionState.SeasonProgress(row.positionMillis, row.durationMillis)
    }

    override suspend fun clearResume(item: MediaItem) {
        dao.deleteByKeys(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)
    }

    override suspend fun clearEpisodeResumes(keys: Set<String>, season: Int, episode: Int) {
        for (sk in keys) {
            for (row in dao.findBySeriesKey(sk)) {
                // Completed and next-up rows are kept. Only in-progress rows for the given season
                // and episode are removed, under each key. For example, keys {a, b} with season 2
                // and episode 3 delete the in-progress S2E3 rows of both series.
                if (row.completed || row.nextUp) continue
                if (row.season == season && row.episode == episode) {
                    dao.deleteByKeys(row.providerId, row.instanceId, row.itemId)
                }
            }
        }
    }

    override suspend fun upsertEpisodes(episodes: List<MediaItem>, seriesKey: String, seriesItem: MediaItem) {
        // Each episode is stored as completed with position and duration 0, all stamped with the
        // time each row is built.
        val rows = episodes.map { episode ->
            episode.toEntity(0L, 0L, completed = true, seriesKey = seriesKey, seriesItem = seriesItem)
        }
        dao.upsertAll(rows)
    }

    override suspend fun insertIfMissing(item: MediaItem, updatedAt: Long, seriesKey: String, seriesItem: MediaItem): Boolean {
        if (item.id.isBlank()) return false
        // The lookup makes the return value true only when a row was actually written. A blank id
        // or an existing row gives false.
        if (dao.findByKeys(item.sourceTag.providerId, item.sourceTag.instanceId, item.id) != null) return false

        dao.insertIfMissing(item.toEntity(0L, 0L, completed = false, seriesKey, seriesItem, updatedAt = updatedAt))
        return true
    }

    suspend fun findSeriesPairs(seriesKey: String): Map<Pair<SourceTag, String>, Pair<SourceTag, String>> =
        dao.findBySeriesKey(seriesKey)
            .mapNotNull { row ->
                val parent = row.seriesJson
                    ?.let { runCatching { Json_.decodeFromString(MediaItem.serializer(), it) }.getOrNull() }
                    ?: return@mapNotNull null

                Pair(
                    Pair(SourceTag(row.providerId, row.instanceId), row.itemId),
                    Pair(parent.sourceTag, parent.id),
                )
            }
            .toMap()

    override suspend fun clearAll() {
        dao.clearAll()
    }

    override suspend fun deleteEpisodeProgress(itemIds: Set<String>, season: Int, episode: Int) {
        // An empty set returns before any database call; the same guard appears in deleteSeries
        // and orphanSeries.
        if (itemIds.isEmpty()) return
        dao.deleteEpisodeProgress(itemIds.toList(), season, episode)
    }

    override suspend fun deleteSeries(keys: Set<String>) {
        if (keys.isEmpty()) return
        dao.deleteBySeriesKeys(keys.toList())
    }

    override suspend fun orphanSeries(keys: Set<String>) {
        if (keys.isEmpty()) return
        dao.orphanSeries(keys.toList())
    }

    override suspend fun updateNextUp(seriesKey: String, episode: MediaItem?, seriesItem: MediaItem?) {
        val rows = dao.findNextUpBySeriesKey(seriesKey)
        val prev = rows.firstOrNull()
        val prevKey = prev?.let { EntryKey2(it.providerId, it.instanceId, it.itemId) }
        val newKey = episode?.let { EntryKey2(it.sourceTag.providerId, it.sourceTag.instanceId, it.id) }
        val sameDate = prev?.releaseDate == episode?.episodeReleaseDate
        // The write is skipped when at most one next-up row exists and it matches the new
        // episode's keys and release date. A null episode with no existing rows also returns here,
        // since both keys and both dates are null.
        if (rows.size <= 1 && prevKey == newKey && sameDate) return
        // A null episode passes a null entity to the database.
        val entity = episode?.toEntity(0L, 0L, completed = false, seriesKey, seriesItem, nextUp = true)
        dao.updateNextUp(seriesKey, entity)
    }

    /**
     * The player's resume point of a title (ProgressTracker): stored under the title's own key. An
     * episode's row is the watch store's, saved with its series just before this report.
     */
    override suspend fun report(item: MediaItem, positionMs: Long, durationMs: Long, final: Boolean) {
        // Only non-episode titles are saved here, under the key from KeyParser.keyOf and with no
        // series item.
        if (item.kind != MediaKind.EPISODE) {
            savePosition(item, positionMs, durationMs, KeyParser.keyOf(item), null)
        }
    }

    override suspend fun markCompleted(
        item: MediaItem,
        positionMillis: Long,
        durationMillis: Long,
        seriesKey: String,
        seriesItem: MediaItem?,
    ) {
        // Same path as savePosition, except that the row is marked completed.
        if (item.id.isBlank()) return
        dao.updatePosition(
            item.toEntity(positionMillis, durationMillis, completed = true, seriesKey, seriesItem),
        )
    }
}
