package unnamed

import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteStatement
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.toList
import java.util.concurrent.Callable

/**
 * The catalog mirror that the source registry fills: each source's snapshot replaces the source's
 * rows in the catalog tables (category, channel, movie, series, under the source's key in the
 * source table) that browsing and search read. The old rows go through the first commit's
 * per-source deletes; the new ones are written in the same transaction, so a reader sees either
 * the old catalog or the new one.
 */
class CatalogMirror(
    private val database: DordavanDatabase,
    private val clock: () -> Long = System::currentTimeMillis,
) : CatalogSnapshotSink {
    private val deleteCategories = ProviderSqlQuery(database, 0)
    private val deleteChannels = ProviderSqlQuery(database, 2)
    private val deleteMovies = ProviderSqlQuery(database, 3)
    private val deleteSeries = ProviderSqlQuery(database, 4)

    override suspend fun publish(instance: SourceInstance, provider: SourceEntry, snapshot: SnapshotContent) {
        // The items are read before the transaction: reading them may suspend (files, network).
        val live = snapshot.items(MediaKind.LIVE).toList()
        val movies = snapshot.items(MediaKind.MOVIE).toList()
        val series = snapshot.items(MediaKind.SERIES).toList()
        val added = clock()
        CoroutinesRoom.execute(database, true, Callable {
            val sourceKey = sourceKeyOf(instance.providerId, instance.instanceId)
            // As the mirror's publish does, a channel keeps the guide logo its earlier copy had
            // (the guide sync resolves it); a new channel starts without one.
            val guideLogos = keptGuideLogos(sourceKey)
            for (statement in listOf(deleteCategories, deleteChannels, deleteMovies, deleteSeries)) {
                runBySource(statement, instance.providerId, instance.instanceId)
            }
            val insertCategory = database.compileStatement(INSERT_CATEGORY)
            for (catalog in snapshot.catalogs) {
                insertCategory.clearBindings()
                insertCategory.bindLong(1, sourceKey)
                insertCategory.bindString(2, catalog.kind.name)
                insertCategory.bindString(3, catalog.id)
                insertCategory.bindString(4, catalog.title)
                insertCategory.bindLong(5, catalog.position.toLong())
                insertCategory.executeInsert()
            }
            val insertChannel = database.compileStatement(INSERT_CHANNEL)
            live.forEachIndexed { position, item ->
                insertChannel.clearBindings()
                insertChannel.bindLong(1, sourceKey)
                insertChannel.bindString(2, item.id)
                insertChannel.bindString(3, item.title)
                bindText(insertChannel, 4, item.poster)
                bindText(insertChannel, 5, categoryOf(item, snapshot))
                insertChannel.bindLong(6, added)
                insertChannel.bindLong(7, position.toLong())
                bindText(insertChannel, 8, guideLogos[item.id])
                insertChannel.executeInsert()
            }
            insertTitles(INSERT_MOVIE, sourceKey, movies, snapshot, added)
            insertTitles(INSERT_SERIES, sourceKey, series, snapshot, added)
            if (hasSearchTable()) {
                reindex(sourceKey, MediaKind.LIVE, live)
                reindex(sourceKey, MediaKind.MOVIE, movies)
                reindex(sourceKey, MediaKind.SERIES, series)
            }
        })
    }

    private fun insertTitles(sql: String, sourceKey: Long, items: List<MediaItem>, snapshot: SnapshotContent, added: Long) {
        val insert = database.compileStatement(sql)
        items.forEachIndexed { position, item ->
            insert.clearBindings()
            insert.bindLong(1, sourceKey)
            insert.bindString(2, item.id)
            insert.bindString(3, item.title)
            bindText(insert, 4, item.poster)
            bindText(insert, 5, categoryOf(item, snapshot))
            val year = item.year
            if (year == null) insert.bindNull(6) else insert.bindLong(6, year.toLong())
            val rating = item.rating
            if (rating == null) insert.bindNull(7) else insert.bindDouble(7, rating.score)
            bindText(insert, 8, item.imdbId)
            bindText(insert, 9, item.tmdbId)
            insert.bindLong(10, added)
            insert.bindLong(11, position.toLong())
            insert.executeInsert()
        }
    }

    /** Rewrites the search rows of one kind of the source (the search table keeps the key as text). */
    private fun reindex(sourceKey: Long, kind: MediaKind, items: List<MediaItem>) {
        val delete = database.compileStatement("DELETE FROM `catalog_fts` WHERE source_key = ? AND kind = ?")
        delete.bindString(1, sourceKey.toString())
        delete.bindString(2, kind.name)
        delete.executeUpdateDelete()
        val insert = database.compileStatement("INSERT INTO `catalog_fts` (title, source_key, item_id, kind) VALUES (?, ?, ?, ?)")
        for (item in items) {
            insert.clearBindings()
            insert.bindString(1, item.title)
            insert.bindString(2, sourceKey.toString())
            insert.bindString(3, item.id)
            insert.bindString(4, kind.name)
            insert.executeInsert()
        }
    }

    /** The database callback makes the search table; until it is there, there is nothing to index. */
    private fun hasSearchTable(): Boolean =
        database.query("SELECT 1 FROM sqlite_master WHERE name = ?", arrayOf("catalog_fts")).use { it.moveToFirst() }

    /**
     * The item's category: the first of its genres that names one of the snapshot's catalogs of
     * the item's kind (providers put the catalog an item is listed under among its genres).
     */
    private fun categoryOf(item: MediaItem, snapshot: SnapshotContent): String? {
        val genres = item.genres ?: return null
        return genres.firstOrNull { genre -> snapshot.catalogs.any { it.kind == item.kind && it.id == genre } }
    }

    private fun keptGuideLogos(sourceKey: Long): Map<String, String> =
        database.query(KEPT_GUIDE_LOGOS, arrayOf(sourceKey)).use { cursor ->
            buildMap { while (cursor.moveToNext()) put(cursor.getString(0), cursor.getString(1)) }
        }

    /** The source's key in the source table, made when the source has none yet. */
    private fun sourceKeyOf(providerId: String, instanceId: String): Long {
        val existing = database.query(FIND_SOURCE_KEY, arrayOf(providerId, instanceId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
        if (existing != null) return existing
        val insert = database.compileStatement(INSERT_SOURCE)
        insert.bindString(1, providerId)
        insert.bindString(2, instanceId)
        return insert.executeInsert()
    }

    private fun runBySource(statement: ProviderSqlQuery, providerId: String, instanceId: String) {
        val compiled = statement.acquire()
        try {
            compiled.bindString(1, providerId)
            compiled.bindString(2, instanceId)
            compiled.executeUpdateDelete()
        } finally {
            statement.release(compiled)
        }
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private companion object {
        const val FIND_SOURCE_KEY = "SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?"
        const val KEPT_GUIDE_LOGOS = "SELECT item_id, guide_logo FROM channel WHERE source_key = ? AND guide_logo IS NOT NULL"
        const val INSERT_SOURCE = "INSERT INTO source (provider_id, instance_id) VALUES (?, ?)"
        const val INSERT_CATEGORY =
            "INSERT OR REPLACE INTO `category` (source_key, kind, category_id, name, sort_order) VALUES (?, ?, ?, ?, ?)"
        const val INSERT_CHANNEL =
            "INSERT OR REPLACE INTO `channel` (source_key, item_id, title, poster_url, category_id, added, sort_order, " +
                "archive, archive_window_hours, guide_logo) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0, ?)"
        const val INSERT_MOVIE =
            "INSERT OR REPLACE INTO `movie` (source_key, item_id, title, poster_url, category_id, year, rating, imdb_id, " +
                "tmdb_id, added, sort_order) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        const val INSERT_SERIES =
            "INSERT OR REPLACE INTO `series` (source_key, item_id, title, poster_url, category_id, year, rating, imdb_id, " +
                "tmdb_id, added, sort_order) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }
}
