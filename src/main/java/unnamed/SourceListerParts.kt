package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The names SourceLister (binding 127, the cross-source copy lister) and ProgressSuppressor read.

/** What SourceLister.collectCopies gives: the newest local resume time, the copies envelope (JSON) and whether its tokens decide. */
data class CopyResult(val localResumeUpdatedAt: Long, val copies: String, val tokenAuthoritative: Boolean)

/** A collapsed title: its copy keys ("provider instance item"), its identity tokens and the keys of its rows. */
data class TitleGroup(val keys: Set<String>, val tokens: Set<String>, val copyKeys: Set<String>)

/** A watch-progress entry matched against title groups: the first commit's [MediaRecord] (kind, ids, title, year, when it was paused). */
typealias GroupEntry = MediaRecord

/** WatchProgressSync's and ProgressSuppressor's name for [SourceLister]. */
typealias CopyResolver = SourceLister

/** An item id that names no real item: a blank one. */
fun String.isPlaceholderId(): Boolean = isBlank()

/** The catalog's movie reads under the name SourceLister uses (DaoRepository's DAO). */
val DaoRepository.movieDao: CatalogDao get() = dao

suspend fun CatalogDao.movieCopiesByTmdbId(tmdbId: String): List<CopyRow> = findByTmdbId(tmdbId)

suspend fun CatalogDao.movieCopiesByImdbId(imdbId: String): List<CopyRow> = findByImdbId(imdbId)

suspend fun CatalogDao.movieCopiesByTitleAndYear(titleKey: String, fromYear: Int, toYear: Int): List<CopyRow> =
    findByTitleYear(titleKey, fromYear, toYear)

suspend fun CatalogDao.movieTitleSiblings(titleKey: String): List<CopyRow> = findByTitle(titleKey)

/**
 * Runs one of the catalog's pooled queries for SourceLister and gives the query back to the pool.
 * Kind 6 reads the first movie row (CopyRow's columns) or null.
 */
class DaoQueryCallable(private val dao: CatalogDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<CopyRow?> {
    override fun call(): CopyRow? {
        val cursor = CompatClassLoader.query(dao.database, query)
        try {
            return when (kind) {
                6 -> if (cursor.moveToFirst()) readMovieRow(cursor) else null
                else -> throw IllegalArgumentException("DaoQueryCallable kind $kind")
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}

private fun readMovieRow(cursor: Cursor): CopyRow {
    fun column(name: String) = cursor.getColumnIndexOrThrow(name)
    fun string(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    return CopyRow(
        string("provider_id")!!, string("instance_id")!!, string("item_id")!!, string("title")!!,
        string("poster_url"), string("category_id"),
        column("year").let { if (cursor.isNull(it)) null else cursor.getInt(it) },
        column("rating").let { if (cursor.isNull(it)) null else cursor.getDouble(it) },
        string("imdb_id"), string("tmdb_id"), string("title_key"),
        cursor.getLong(column("added")), cursor.getInt(column("sort_order")),
    )
}

/** The resume row of one item, or null (the DAO's Java form takes a continuation frame). */
suspend fun LocalDatabase.findByKeys(providerId: String, instanceId: String, itemId: String): ResumePositionEntity? =
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        findByKeys(providerId, instanceId, itemId, ResultFrame(completion))
    } as ResumePositionEntity?
