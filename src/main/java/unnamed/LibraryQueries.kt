package unnamed

import com.dordavan.core.database.DordavanDatabase
import unnamed.DaoQueries.stringOrNull

/** One hit of the catalog's search index: the item, where it is stored, its kind's name and poster. */
data class SearchHit(
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    val title: String,
    val kind: String,
    val posterUrl: String?,
)

/**
 * The catalog's full-text search over `catalog_fts` (binding 88; CatalogRepository takes it as its
 * FtsReader). The index holds each published item's title under its source key and kind name, as
 * CatalogIndexer writes it; the poster comes from the item's own table.
 */
class LibraryQueries(private val database: DordavanDatabase) {
    /**
     * The items of one instance whose titles match the FTS4 expression [match] (CatalogRepository
     * builds it from the user's words as prefix terms), at most [limit], in index order.
     */
    suspend fun search(providerId: String, instanceId: String, match: String, limit: Int): List<SearchHit> =
        DaoQueries.read(database, SEARCH, listOf(match, providerId, instanceId, limit)) { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        SearchHit(
                            providerId = cursor.stringOrNull("provider_id").orEmpty(),
                            instanceId = cursor.stringOrNull("instance_id").orEmpty(),
                            itemId = cursor.stringOrNull("item_id").orEmpty(),
                            title = cursor.stringOrNull("title").orEmpty(),
                            kind = cursor.stringOrNull("kind").orEmpty(),
                            posterUrl = cursor.stringOrNull("poster_url"),
                        ),
                    )
                }
            }
        }

    private companion object {
        /** catalog_fts keeps the source key as text; the item tables key by the integer. */
        const val SEARCH =
            "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, f.item_id AS item_id, " +
                "f.title AS title, f.kind AS kind, COALESCE(m.poster_url, se.poster_url, c.poster_url) AS poster_url " +
                "FROM catalog_fts f JOIN source s ON s.source_key = CAST(f.source_key AS INTEGER) " +
                "LEFT JOIN movie m ON f.kind = 'MOVIE' AND m.source_key = s.source_key AND m.item_id = f.item_id " +
                "LEFT JOIN series se ON f.kind = 'SERIES' AND se.source_key = s.source_key AND se.item_id = f.item_id " +
                "LEFT JOIN channel c ON f.kind = 'LIVE' AND c.source_key = s.source_key AND c.item_id = f.item_id " +
                "WHERE f.title MATCH ? AND s.provider_id = ? AND s.instance_id = ? LIMIT ?"
    }
}

/** The search index reader under CatalogRepository's name for it. */
typealias FtsReader = LibraryQueries
