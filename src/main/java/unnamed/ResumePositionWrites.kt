package unnamed

import android.os.CancellationSignal
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json

/*
 * The resume_position reads and writes that MediaItemRepository2 (binding 82) makes and the DAO's
 * own interface (LocalDatabase, ResumePositionDaoImpl) does not declare, and the names the
 * repository builds its rows and states by. The DAO's eight shared write statements carry no SQL
 * in the first commit, so the writes here state theirs.
 */

/** The wall clock the repository stamps its rows with. */
val CurrentTimeMillis_: () -> Long = { System.currentTimeMillis() }

/** The JSON format a row's series item (series_json) is stored in: the sources' lenient format. */
val Json_: Json get() = SourceJson.json

/** An episode's release date, under the name the repository reads it by. */
val MediaItem.episodeReleaseDate: String? get() = releaseDate

/** A stored row's episode release date, under the name the repository reads it by. */
val ResumePositionEntity.releaseDate: String? get() = episodeReleaseDate

/** A new resume row (not orphaned), by the repository's names for the series' year and release date. */
fun ResumePositionEntity(
    providerId: String,
    instanceId: String,
    itemId: String,
    positionMillis: Long,
    durationMillis: Long,
    updatedAt: Long,
    title: String,
    posterUrl: String?,
    kind: String,
    completed: Boolean,
    seriesKey: String?,
    season: Int?,
    episode: Int?,
    seriesJson: String?,
    nextUp: Boolean,
    imdbId: String?,
    tmdbId: String?,
    seriesYear: Int?,
    releaseDate: String?,
): ResumePositionEntity = ResumePositionEntity(
    providerId, instanceId, itemId, positionMillis, durationMillis, updatedAt, title, posterUrl, kind,
    completed, seriesKey, season, episode, seriesJson, nextUp, imdbId, tmdbId, seriesYear, releaseDate, null,
)

/** A stored episode's state, as the app's own rows give it (not imported, the user's own copy). */
fun EpisodeWatchState(
    tag: SourceTag,
    itemId: String,
    season: Int?,
    episode: Int?,
    state: ActionState,
    updatedAt: Long,
    seriesKey: String?,
): EpisodeWatchState = EpisodeWatchState(tag, itemId, season, episode, state, updatedAt, false, true, seriesKey)

private val LocalDatabase.impl: ResumePositionDaoImpl get() = this as ResumePositionDaoImpl

/** The columns of a resume row in the order [columnValues] gives them. */
private const val RESUME_COLUMNS =
    "provider_id, instance_id, item_id, position_millis, duration_millis, updated_at, title, poster_url, kind, " +
        "completed, series_key, season, episode, series_json, next_up, imdb_id, tmdb_id, year, " +
        "episode_release_date, orphaned_at"

private fun ResumePositionEntity.columnValues(): List<Any?> = listOf(
    providerId, instanceId, itemId, positionMillis, durationMillis, updatedAt, title, posterUrl, kind,
    completed, seriesKey, season, episode, seriesJson, nextUp, imdbId, tmdbId, year, episodeReleaseDate, orphanedAt,
)

private fun insertStatement(conflict: String, row: ResumePositionEntity): Pair<String, List<Any?>> {
    val values = row.columnValues()
    return "INSERT OR $conflict INTO resume_position ($RESUME_COLUMNS) VALUES (${DaoQueries.placeholders(values.size)})" to values
}

/** The series' rows that are not next-up rows, newest first (the DAO's Java form takes a frame). */
suspend fun LocalDatabase.findBySeriesKey(seriesKey: String): List<ResumePositionEntity> =
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        findBySeriesKey(seriesKey, ResultFrame(completion))
    } as List<ResumePositionEntity>

/** Stores the row, replacing the item's row if it has one (the DAO's Java form takes a frame). */
suspend fun LocalDatabase.updatePosition(row: ResumePositionEntity) {
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        updatePosition(row, ResultFrame(completion))
    }
}

/** Deletes the item's row. */
suspend fun LocalDatabase.deleteByKeys(providerId: String, instanceId: String, itemId: String) {
    DaoQueries.write(
        impl.database,
        "DELETE FROM resume_position WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
        listOf(providerId, instanceId, itemId),
    )
}

/** Deletes every row of the source. */
suspend fun LocalDatabase.deleteBySource(providerId: String, instanceId: String) {
    DaoQueries.write(
        impl.database,
        "DELETE FROM resume_position WHERE provider_id = ? AND instance_id = ?",
        listOf(providerId, instanceId),
    )
}

/** Stores every row in one transaction, replacing the items' rows. */
suspend fun LocalDatabase.upsertAll(rows: List<ResumePositionEntity>) {
    if (rows.isEmpty()) return
    DaoQueries.write(impl.database, rows.map { insertStatement("REPLACE", it) })
}

/** Stores the row unless the item has one already. */
suspend fun LocalDatabase.insertIfMissing(row: ResumePositionEntity) {
    DaoQueries.write(impl.database, listOf(insertStatement("IGNORE", row)))
}

/** Deletes every row. */
suspend fun LocalDatabase.clearAll() {
    DaoQueries.write(impl.database, "DELETE FROM resume_position", emptyList())
}

/**
 * Deletes the rows of that season's episode stored under the given keys. The keys are series keys:
 * the one caller (the watch history's addEpisodes, through MediaItemRepository2) passes a title's
 * series keys, and an item id would pin the episode without the season and episode terms.
 */
suspend fun LocalDatabase.deleteEpisodeProgress(itemIds: List<String>, season: Int, episode: Int) {
    DaoQueries.write(
        impl.database,
        "DELETE FROM resume_position WHERE series_key IN (${DaoQueries.placeholders(itemIds.size)}) AND season = ? AND episode = ?",
        itemIds + listOf(season, episode),
    )
}

/** Deletes every row of the series keys (the statement of ResumePositionDeleteTask's kind 0). */
suspend fun LocalDatabase.deleteBySeriesKeys(seriesKeys: List<String>) {
    DaoQueries.write(
        impl.database,
        "DELETE FROM resume_position WHERE series_key IN (${DaoQueries.placeholders(seriesKeys.size)})",
        seriesKeys,
    )
}

/**
 * Marks the rows of the series keys as orphaned now; rows already orphaned keep their first mark
 * (ResumeSync moves orphaned rows to another source and clears the mark).
 */
suspend fun LocalDatabase.orphanSeries(seriesKeys: List<String>) {
    DaoQueries.write(
        impl.database,
        "UPDATE resume_position SET orphaned_at = ? WHERE orphaned_at IS NULL AND series_key IN (${DaoQueries.placeholders(seriesKeys.size)})",
        listOf<Any?>(CurrentTimeMillis_()) + seriesKeys,
    )
}

/** The series' next-up rows, newest first (normally one). */
suspend fun LocalDatabase.findNextUpBySeriesKey(seriesKey: String): List<ResumePositionEntity> {
    val query = SqlQueryFactory.acquire(1, "SELECT * FROM resume_position WHERE series_key = ? AND next_up = 1 ORDER BY updated_at DESC")
    query.bindString(1, seriesKey)
    return DatabaseCalls.query(impl.database, CancellationSignal(), WatchHistoryCallable(impl, query, 3)) as List<ResumePositionEntity>
}

/**
 * Replaces the series' next-up rows with [row] in one transaction (none when null). An item that
 * already has a row of its own (progress, or watched) keeps it: the next-up row is not written then.
 */
suspend fun LocalDatabase.updateNextUp(seriesKey: String, row: ResumePositionEntity?) {
    val clear = "DELETE FROM resume_position WHERE series_key = ? AND next_up = 1" to listOf<Any?>(seriesKey)
    DaoQueries.write(impl.database, if (row == null) listOf(clear) else listOf(clear, insertStatement("IGNORE", row)))
}
