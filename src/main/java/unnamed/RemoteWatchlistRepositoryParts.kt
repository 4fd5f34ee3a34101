package unnamed

import android.database.Cursor
import java.util.concurrent.Callable

/**
 * [RemoteWatchlistRepository] under the name ComponentFactory2 builds it by (binding 117, 116, 170):
 * one connector's view of remote_watchlist, with [changes], the flow that emits whenever the
 * connector's row count changes (the watchlist index of binding 170 re-evaluates on it).
 */
class ProviderIndexView(dao: RemoteWatchlistDao, connectorKey: String) : RemoteWatchlistRepository(dao, connectorKey) {
    @JvmField
    val changes: ZY = run {
        val impl = dao as RemoteWatchlistDaoImpl
        val query = SqlQueries.acquire(1, "SELECT COUNT(*) FROM remote_watchlist WHERE connector_id = ?")
        query.bindString(1, connectorKey)
        ZY.of(RoomQueries.createFlow(impl.database, arrayOf("remote_watchlist"), RemoteWatchlistQuery<Int>(impl, query, 1)))
    }
}

/**
 * The remote watchlist DAO's reads: kind 0 reads whole rows (a list of [RemoteWatchlistEntity]),
 * kind 1 counts and keeps the query (a flow runs it again on each change), kind 5 counts once.
 */
class RemoteWatchlistQuery<T>(
    private val dao: DaoHolder,
    private val query: QueryStatement,
    private val kind: Int,
) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = read() as T

    private fun read(): Any {
        if (kind == 0) return DaoCallable(dao, query, 3).call()
        val cursor: Cursor = CompatClassLoader.query(dao.database, query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            if (kind != 1) query.release()
        }
    }
}

/**
 * The remote watchlist DAO's writes (run in a transaction by TransactionHelper): kind 14 replaces
 * one connector's rows by [entities], kind 15 writes [entities] over the rows with their keys.
 */
class DaoTransactionBlock(
    private val dao: DaoHolder,
    private val connectorKey: String,
    private val entities: List<RemoteWatchlistEntity>,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any {
        require(kind == 14 || kind == 15) { "DaoTransactionBlock kind $kind" }
        val database = dao.database
        if (kind == 14) {
            val delete = database.compileStatement("DELETE FROM remote_watchlist WHERE connector_id = ?")
            try {
                delete.bindString(1, connectorKey)
                delete.executeUpdateDelete()
            } finally {
                delete.close()
            }
        }
        val insert = database.compileStatement(
            "INSERT OR REPLACE INTO `remote_watchlist` (`entry_key`,`connector_id`,`account_key`,`identity_key`,`kind`," +
                "`trakt_rank`,`listed_at`,`trakt_id`,`slug`,`imdb_id`,`tmdb_id`,`title`,`year`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        )
        try {
            for (entity in entities) {
                insert.clearBindings()
                insert.bindString(1, entity.entryKey)
                insert.bindString(2, entity.connectorId)
                insert.bindString(3, entity.accountKey)
                insert.bindString(4, entity.identityKey)
                insert.bindString(5, entity.kind)
                insert.bindLong(6, entity.rank.toLong())
                insert.bindLong(7, entity.listedAt)
                entity.traktId?.let { insert.bindLong(8, it) } ?: insert.bindNull(8)
                entity.slug?.let { insert.bindString(9, it) } ?: insert.bindNull(9)
                entity.imdbId?.let { insert.bindString(10, it) } ?: insert.bindNull(10)
                entity.tmdbId?.let { insert.bindString(11, it) } ?: insert.bindNull(11)
                entity.title?.let { insert.bindString(12, it) } ?: insert.bindNull(12)
                entity.year?.let { insert.bindLong(13, it.toLong()) } ?: insert.bindNull(13)
                insert.executeInsert()
            }
        } finally {
            insert.close()
        }
        return kotlin.Unit
    }
}

/** When the entry was listed, under the repository's name for it. */
val RemoteWatchlistEntity.listedAtMillis: Long get() = listedAt

/*
 * The Java classes built with the repository's named arguments. The trailing [named] parameter,
 * never passed, keeps a positional call on the Java constructor (the candidate that needs no
 * default wins).
 */

/** The Java entry built with the repository's named arguments. */
fun RemoteWatchlistEntry(
    kind: MediaType2,
    rank: Int,
    listedAtMillis: Long,
    traktId: Long?,
    slug: String?,
    imdbId: String?,
    tmdbId: String?,
    title: String?,
    year: Int?,
    named: kotlin.Unit = kotlin.Unit,
): RemoteWatchlistEntry = RemoteWatchlistEntry(kind, rank, listedAtMillis, traktId, slug, imdbId, tmdbId, title, year)

/**
 * The Java row built with the repository's names: the list id is the row's account key, the item
 * key its identity key.
 */
fun RemoteWatchlistEntity(
    entryKey: String,
    connectorKey: String,
    listId: String,
    itemKey: String,
    kind: String,
    rank: Int,
    listedAtMillis: Long,
    traktId: Long?,
    slug: String?,
    imdbId: String?,
    tmdbId: String?,
    title: String?,
    year: Int?,
    named: kotlin.Unit = kotlin.Unit,
): RemoteWatchlistEntity =
    RemoteWatchlistEntity(entryKey, connectorKey, listId, itemKey, kind, rank, listedAtMillis, traktId, slug, imdbId, tmdbId, title, year)
