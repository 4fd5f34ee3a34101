/*
 * Reads every remote watchlist row ordered by kind, then rank, then entry key, and maps each row
 * to an item with its media ids. Rows are dropped when the kind is not a known constant or when no
 * id can be collected.
 */
package unnamed

import android.os.CancellationSignal

class RemoteWatchlistLoader(val dao: DaoHolder) {
    suspend fun loadWatchlist(): List<RemoteWatchlistItem> {
        // Requires the holder to be the DaoHolderImpl type; any other implementation fails here
        // with a class cast error.
        val daoImpl = dao as DaoHolderImpl
        val query = QueryFactory.acquire(0, "SELECT * FROM remote_watchlist ORDER BY kind, trakt_rank, entry_key")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows = QueryRunner.execute(daoImpl.database, signal, DaoCallable(daoImpl, query, 3)) as Iterable<RemoteWatchlistEntity>
        return rows.mapNotNull { row ->
            // Rows whose kind is not a known constant are skipped.
            val kind = runCatching { RemoteKind.valueOf(row.kind) }.getOrNull() ?: return@mapNotNull null
            // Series rows collect ids as series and every other kind collects them as movies.
            val ids = MediaIds.collect(
                if (kind == RemoteKind.SERIES) MediaType.SERIES else MediaType.MOVIE,
                row.tmdbId,
                row.imdbId,
                row.traktId,
            )
            // Entries without any usable id are skipped as well.
            if (ids.isEmpty()) {
                null
            } else {
                RemoteWatchlistItem(row.entryKey, row.title, row.addedAt, kind, row.traktId, ids)
            }
        }
    }
}
