package unnamed

import android.database.Cursor
import java.util.concurrent.Callable

/** The media kind under the name the watch-sync code gives it. */
typealias MediaType = MediaKind

/** The kind of a remote watchlist entry, as remote_watchlist stores it (by name). */
enum class RemoteKind { MOVIE, SERIES }

/** The identity keys ("imdb:", "tmdb:", "trakt:") of a title's ids. */
object MediaIds {
    fun collect(type: MediaType, tmdbId: String?, imdbId: String?, traktId: Long?): Set<String> =
        keysFor(type, imdbId, tmdbId, traktId)
}

/** One entry of a connector's remote watchlist with the identity keys it can be matched by. */
data class RemoteWatchlistItem(
    val entryKey: String,
    val title: String?,
    val addedAt: Long,
    val kind: RemoteKind,
    val traktId: Long?,
    val identityKeys: Set<String>,
)

/** When the entry was put on the watchlist (the row's listed_at). */
val RemoteWatchlistEntity.addedAt: Long get() = listedAt

/**
 * Runs one of the remote watchlist DAO's queries and gives the query back to the pool. Kind 3
 * reads whole remote_watchlist rows.
 */
class DaoCallable(
    private val dao: DaoHolder,
    private val query: QueryStatement,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any {
        val cursor = CompatClassLoader.query(dao.database, query)
        try {
            return when (kind) {
                3 -> buildList<RemoteWatchlistEntity> { while (cursor.moveToNext()) add(readRemoteWatchlistRow(cursor)) }
                else -> throw IllegalArgumentException("DaoCallable kind $kind")
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}

private fun readRemoteWatchlistRow(cursor: Cursor): RemoteWatchlistEntity {
    fun column(name: String) = cursor.getColumnIndexOrThrow(name)
    fun string(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
    return RemoteWatchlistEntity(
        string("entry_key")!!,
        string("connector_id")!!,
        string("account_key")!!,
        string("identity_key")!!,
        string("kind")!!,
        long("trakt_rank")!!.toInt(),
        long("listed_at")!!,
        long("trakt_id"),
        string("slug"),
        string("imdb_id"),
        string("tmdb_id"),
        string("title"),
        long("year")?.toInt(),
    )
}
