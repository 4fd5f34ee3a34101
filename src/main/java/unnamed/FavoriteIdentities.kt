package unnamed

import android.database.Cursor
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

// The identity keys of the favourites (binding 224, ResumePositionRepository.observeResumePositions;
// WatchlistSuppressionRepository reads the same map as its source tokens): each favourite with the
// ids of its library row and those its confirmed title_identity row learned.

/** The favourites' identity rows ([FavoriteIdentityRow]), again each time one of their tables changes. */
class RowFlow(private val upstream: Flow<List<FavoriteIdentityRow>>) : Flow<List<FavoriteIdentityRow>> {
    override suspend fun collect(collector: FlowCollector<List<FavoriteIdentityRow>>) = upstream.collect(collector)
}

/** SourceStoreImpl.observeRows: every favourite with its library ids, year and learned ids. */
fun observeFavoriteIdentityRows(dao: SourceStoreImpl): RowFlow {
    val database = dao.database
    return RowFlow(
        RoomCoroutines.observe(database, FAVORITE_IDENTITY_TABLES, Callable {
            val query = SqlQuery.acquire(FAVORITE_IDENTITY_SQL, 0)
            val cursor = CompatClassLoader.query(database, query)
            try {
                buildList<FavoriteIdentityRow> { while (cursor.moveToNext()) add(readFavoriteIdentity(cursor)) }
            } finally {
                cursor.close()
                query.release()
            }
        }),
    )
}

private val FAVORITE_IDENTITY_TABLES = arrayOf("favorite_item", "source", "movie", "series", "title_identity")

// A favourite's library row is its source's published movie or series of the same item id.
private const val FAVORITE_IDENTITY_SQL =
    "SELECT f.provider_id, f.instance_id, f.item_id, f.kind, COALESCE(m.imdb_id, s.imdb_id), " +
        "COALESCE(m.tmdb_id, s.tmdb_id), t.imdb_id, t.tmdb_id, t.trakt_id, COALESCE(m.year, s.year) " +
        "FROM favorite_item f " +
        "LEFT JOIN source src ON src.provider_id = f.provider_id AND src.instance_id = f.instance_id " +
        "LEFT JOIN movie m ON f.kind = 'MOVIE' AND m.source_key = src.source_key AND m.item_id = f.item_id " +
        "LEFT JOIN series s ON f.kind = 'SERIES' AND s.source_key = src.source_key AND s.item_id = f.item_id " +
        "LEFT JOIN title_identity t ON t.provider_id = f.provider_id AND t.instance_id = f.instance_id " +
        "AND t.item_id = f.item_id AND t.outcome = 'CONFIRMED'"

private fun readFavoriteIdentity(cursor: Cursor): FavoriteIdentityRow {
    fun stringOrNull(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    return FavoriteIdentityRow(
        cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
        stringOrNull(4), stringOrNull(5), stringOrNull(6), stringOrNull(7),
        if (cursor.isNull(8)) null else cursor.getLong(8),
        if (cursor.isNull(9)) null else cursor.getInt(9),
    )
}

/**
 * A mapped flow over [upstream] with [owner] as the mapping's receiver; [kind] picks the mapping.
 * Written: 18, ResumePositionRepository's favourites' identity rows to each favourite's identity
 * keys, the same keys SettingsFlowStage's stage 2 makes (its own ids and the learned ones; a kind
 * MediaKind does not know gives no keys). Other kinds throw.
 */
class FlowTransform(private val upstream: Any?, private val kind: Int, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            18 -> (upstream as RowFlow).collect { rows ->
                collector.emit(
                    rows.associate { row -> LocalItemKey(SourceTag(row.providerId, row.instanceId), row.itemId) to identityKeysOf(row) },
                )
            }
            else -> throw IllegalArgumentException("FlowTransform kind $kind is not written")
        }
    }

    private fun identityKeysOf(row: FavoriteIdentityRow): Set<String> {
        val mediaKind = MediaKind.values().firstOrNull { it.name == row.kind } ?: return emptySet()
        return keysFor(mediaKind, row.imdbId, row.tmdbId, null) +
            keysFor(mediaKind, row.learnedImdbId, row.learnedTmdbId, row.learnedTraktId)
    }
}
