package unnamed

import android.os.CancellationSignal
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag

/*
 * The resume-position DAO under the name the Kotlin callers use (ResumeSync, RemoteSourceImpl,
 * the continue-watching flows), and the reads and writes ResumeSync makes that the DAO's own
 * interface does not declare.
 */

/** The resume_position DAO (binding 83, ResumePositionDaoImpl). */
typealias ResumeDao = LocalDatabase

private val ResumeDao.impl: ResumePositionDaoImpl get() = this as ResumePositionDaoImpl

/** The rows whose source is gone (orphaned_at is set), newest first. */
suspend fun ResumeDao.getOrphaned(): List<ResumePositionEntity> {
    val query = SqlQueryFactory.acquire(0, "SELECT * FROM resume_position WHERE orphaned_at IS NOT NULL ORDER BY updated_at DESC")
    return DatabaseCalls.query(impl.database, CancellationSignal(), WatchHistoryCallable(impl, query, 3)) as List<ResumePositionEntity>
}

/**
 * Moves [row] onto the same item of another source (or its own key, for a series row) and clears
 * its orphan mark; true when the row moved. When the new source already has a row for the item,
 * that row is kept and [row] stays where it is (UPDATE OR IGNORE), so a newer position there is
 * never overwritten.
 */
suspend fun ResumeDao.updateSource(
    row: ResumePositionEntity,
    newProviderId: String,
    newInstanceId: String,
    newItemId: String,
): Boolean = DaoQueries.write(
    impl.database,
    "UPDATE OR IGNORE resume_position SET provider_id = ?, instance_id = ?, item_id = ?, orphaned_at = NULL " +
        "WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
    listOf(newProviderId, newInstanceId, newItemId, row.providerId, row.instanceId, row.itemId),
) > 0

/**
 * Whether a resume row's item id is one ResumeSync never moves: catch-up programmes
 * ("catchup:<channel>:<start>") belong to a channel's archive of one source and have no external
 * ids to match on another.
 */
fun isExcludedItemId(itemId: String): Boolean = CatchupIds.isCatchup(itemId)

/** A local series key's provider, under the name ResumeSync reads. */
val SeriesKey.providerId: String get() = provider

/** The series a stored series key names (an external id or a local series), from the catalog. */
suspend fun CatalogRepository.findSeriesByExternalId(key: String): MediaItem? = findSeries(key)

/** A probe item: its id, title, kind and source, with the external ids to match it by. */
fun MediaItem(
    id: String,
    title: String,
    kind: MediaKind,
    sourceTag: SourceTag,
    imdbId: String?,
    tmdbId: String?,
): MediaItem = MediaItem(id, title, kind, null, null, null, null, null, sourceTag, imdbId, tmdbId, null, null, null, emptyList(), null, null)
