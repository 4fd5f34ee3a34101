/*
 * Reads and replaces one connector's rows in the remote_watchlist table through the DAO
 * implementation's database. countFlow counts the whole table, while count and getAll filter by
 * connectorKey. replaceAll turns entries into entities with toEntity, removes duplicates by entry
 * key and writes them in a single transaction.
 */
package unnamed

import unnamed.DispatchingCollector as ChannelFlowSource

open class RemoteWatchlistRepository(
    val dao: RemoteWatchlistDao,
    val connectorKey: String,
) {
    init {
        // The key prefixes every entry key and filters every connector query, so a blank key is
        // rejected.
        require(connectorKey.isNotBlank()) { "connectorKey must name a connector" }
    }

    val countFlow: ChannelFlowSource = run {
        // The cast throws ClassCastException if dao is any other implementation.
        val impl = dao as RemoteWatchlistDaoImpl
        val query = SqlQueries.acquire(0, "SELECT COUNT(*) FROM remote_watchlist")
        val tables = arrayOf("remote_watchlist")
        val callable = RemoteWatchlistQuery<Int>(impl, query, 1)
        ChannelFlowSource(RoomQueries.createFlow(impl.database, tables, callable), 9, false)
    }

    suspend fun count(): Int {
        val impl = dao as RemoteWatchlistDaoImpl
        val query = SqlQueries.acquire(1, "SELECT COUNT(*) FROM remote_watchlist WHERE connector_id = ?")
        val signal = RoomQueries.bindForCancellation(query, 1, connectorKey)
        return RoomQueries.execute(impl.database, signal, RemoteWatchlistQuery(impl, query, 5))
    }

    suspend fun getAll(): List<RemoteWatchlistEntry> {
        val impl = dao as RemoteWatchlistDaoImpl
        val query = SqlQueries.acquire(
            1,
            "SELECT * FROM remote_watchlist WHERE connector_id = ? ORDER BY kind, trakt_rank, entry_key",
        )
        val signal = RoomQueries.bindForCancellation(query, 1, connectorKey)
        val rows: List<RemoteWatchlistEntity> =
            RoomQueries.execute(impl.database, signal, RemoteWatchlistQuery(impl, query, 0))
        return rows.mapNotNull { row ->
            val kind = runCatching { MediaType2.valueOf(row.kind) }.getOrNull()
                ?: return@mapNotNull null
            RemoteWatchlistEntry(
                kind = kind,
                rank = row.rank,
                listedAtMillis = row.listedAtMillis,
                traktId = row.traktId,
                slug = row.slug,
                imdbId = row.imdbId,
                tmdbId = row.tmdbId,
                title = row.title,
                year = row.year,
            )
        }
    }

    suspend fun replaceAll(
        listId: String,
        list: List<RemoteWatchlistEntry>,
    ) {
        // Entries that toEntity rejects are dropped, and the result keeps the order in which each
        // key first appeared.
        val entities = list.mapNotNull { it.toEntity(listId) }
            // A repeated entry key keeps its last entity.
            .associateBy { it.entryKey }
            .values
            .toList()
        val impl = dao as RemoteWatchlistDaoImpl
        // The block receives connectorKey and the deduplicated entities, so the replacement runs
        // inside one transaction.
        TransactionHelper.execute(impl.database, DaoTransactionBlock(impl, connectorKey, entities, 14))
    }

    fun RemoteWatchlistEntry.toEntity(listId: String): RemoteWatchlistEntity? {
        // Prefer the Trakt id, then IMDb, then TMDB.
        val key = when {
            // A traktId of 42 gives "trakt:42" even when an IMDb id is present, and blank IMDb or
            // TMDB strings fall through to the next case.
            traktId != null -> "trakt:$traktId"
            !imdbId.isNullOrBlank() -> "imdb:$imdbId"
            !tmdbId.isNullOrBlank() -> "tmdb:$tmdbId"
            else -> null
        } ?: return null
        return RemoteWatchlistEntity(
            entryKey = "$connectorKey:${kind.name}:$key",
            connectorKey = connectorKey,
            listId = listId,
            itemKey = key,
            kind = kind.name,
            // A non-positive rank goes last, not first.
            rank = if (rank <= 0) Int.MAX_VALUE else rank,
            listedAtMillis = listedAtMillis ?: 0L,
            traktId = traktId,
            slug = slug?.takeIf { it.isNotBlank() },
            imdbId = imdbId?.takeIf { it.isNotBlank() },
            tmdbId = tmdbId?.takeIf { it.isNotBlank() },
            title = title?.takeIf { it.isNotBlank() },
            year = year,
        )
    }
}
