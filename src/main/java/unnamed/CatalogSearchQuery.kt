/*
 * Searches a full-text catalog table for one source and attaches poster URLs to the hits. The
 * source id is resolved first. The FTS query returns title, item id and kind rows. These rows are
 * grouped by kind, so each item table is queried once with an IN list. The posters are gathered
 * into a map keyed by kind and item id, then merged into fresh results that keep the original hit
 * order.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class CatalogSearchQuery(
    private val source: CatalogRepository,
    private val sourceKey: String,
    private val query: String,
    private val category: String,
    private val limit: Int
) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any): List<CatalogSearchResult> {
        // A null id from the lookup ends the search with an empty list before any SQL runs.
        val handle = this.source.database.sourceDao().findSourceId(this.sourceKey, this.query) ?: return emptyList()
        val db = this.source.database.openHelper().connection()
        val cursor = db.query(
            "SELECT title, item_id, kind FROM catalog_fts WHERE source_key = ? AND catalog_fts MATCH ? LIMIT ?",
            arrayOf(handle.toString(), this.category, this.limit)
        )
        // use closes the cursor even if a column lookup throws; posters stay null in these first
        // results and are filled in below.
        val results = cursor.use {
            val iTitle = cursor.getColumnIndexOrThrow("title")
            val iItemId = cursor.getColumnIndexOrThrow("item_id")
            val iKind = cursor.getColumnIndexOrThrow("kind")
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        CatalogSearchResult(
                            cursor.getString(iTitle),
                            sourceKey,
                            query,
                            cursor.getString(iItemId),
                            cursor.getString(iKind),
                            null
                        )
                    )
                }
            }
        }
        if (results.isEmpty()) return results

        // Poster URLs are looked up per kind in the matching item table.
        val posterMap = HashMap<PairKey, String?>()
        // Insertion order runs one query per kind, in the order kinds first appear; every kind
        // other than SERIES or LIVE is read from the movie table.
        val groups = LinkedHashMap<String, ArrayList<String>>()
        for (ft in results) {
            groups.getOrPut(ft.kind) { ArrayList() }.add(ft.itemId)
        }
        for ((kind, itemIds) in groups) {
            val table = when (kind) {
                "SERIES" -> "series"
                "LIVE" -> "channel"
                else -> "movie"
            }
            // Duplicates are dropped so the placeholder count matches the bound ids: ids a, b, a
            // give "?,?" and parameters handle, a, b.
            val ids = itemIds.toSet()
            val placeholders = ids.joinToString(",") { "?" }
            val itemSql =
                "SELECT item_id, poster_url FROM `" + table + "` WHERE source_key = ? AND item_id IN (" + placeholders + ")"
            val params = ArrayList<Any>()
            params.add(handle)
            params.addAll(ids)
            val itemCursor = db.query(itemSql, params.toTypedArray())
            itemCursor.use {
                val iId = itemCursor.getColumnIndexOrThrow("item_id")
                val iPoster = itemCursor.getColumnIndexOrThrow("poster_url")
                while (itemCursor.moveToNext()) {
                    val id = itemCursor.getString(iId)
                    posterMap[PairKey(kind, id)] =
                        if (itemCursor.isNull(iPoster)) null else itemCursor.getString(iPoster)
                }
            }
        }
        val mapped = ArrayList<CatalogSearchResult>(results.size)
        // A hit whose item has no row, or whose poster column is NULL, gets a null poster.
        for (source in results) {
            val lookupKey = PairKey(source.kind, source.itemId)
            val poster = posterMap[lookupKey]
            mapped.add(
                CatalogSearchResult(
                    source.title,
                    source.providerId,
                    source.instanceId,
                    source.itemId,
                    source.kind,
                    poster
                )
            )
        }
        return mapped
    }
}
