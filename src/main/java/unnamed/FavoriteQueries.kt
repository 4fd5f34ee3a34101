/*
 * Runs the favourites DAO's SQL against its Room database. Writes, deletes and one-off reads go
 * through DaoQueries, while observe and exists build Room flows that run their query again
 * whenever favorite_item changes. Every list read selects FAVORITE_COLUMNS in that order and turns
 * the rows into FavoriteEntity through favoriteRows, so the column list and the reader must change
 * together. The database comes from casting the DAO to SourceStoreImpl.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * One favourite (a row of favorite_item): the saved source it comes from (provider and instance),
 * the item, and what the rails show of it; [savedAtMs] is when it was added.
 */
data class FavoriteEntity(
    val source: String,
    val account: String,
    val itemId: String,
    val title: String,
    val kind: String,
    val posterUrl: String?,
    val savedAtMs: Long,
)

/*
 * The favourites DAO's queries (binding 96, the class DordavanDatabase.mirrorDao() builds), as
 * FavoriteRepositoryImpl runs them. Newest favourites come first.
 */

private val FavoriteDao.database: a71 get() = (this as SourceStoreImpl).database

/**
 * Positions matter: favoriteRows reads index 5 as the nullable poster URL and index 6, updated_at,
 * as savedAtMs.
 */
private const val FAVORITE_COLUMNS = "provider_id, instance_id, item_id, title, kind, poster_url, updated_at"

private fun Cursor.favoriteRows(): List<FavoriteEntity> = buildList {
    // Reads until moveToNext is false, so an empty result gives an empty list; only poster_url is
    // checked for null.
    while (moveToNext()) {
        add(FavoriteEntity(getString(0), getString(1), getString(2), getString(3), getString(4), if (isNull(5)) null else getString(5), getLong(6)))
    }
}

private fun FavoriteDao.observe(sql: String, arguments: Array<Any?>): Flow<List<FavoriteEntity>> {
    // Taken once, so the Callable holds the database rather than the DAO.
    val database = database
    // The false runs the query outside a transaction; Room runs the Callable again and emits a
    // fresh list each time favorite_item is invalidated.
    return CoroutinesRoom.createFlow(database, false, arrayOf("favorite_item"), Callable {
        val cursor = database.query(sql, arguments)
        try {
            cursor.favoriteRows()
        } finally {
            // The cursor is closed even when reading throws, since each new run opens its own
            // cursor.
            cursor.close()
        }
    })
}

/** Adds the favourite, replacing the same item's earlier row. */
suspend fun FavoriteDao.insert(entity: FavoriteEntity) {
    // OR REPLACE drops any row that clashes on the table's unique key before inserting, so a
    // second insert with the same key replaces the first instead of failing; tag is always written
    // as NULL.
    DaoQueries.insert(
        database,
        "INSERT OR REPLACE INTO favorite_item (provider_id, instance_id, item_id, tag, title, kind, poster_url, updated_at) " +
            "VALUES (?, ?, ?, NULL, ?, ?, ?, ?)",
        listOf(entity.source, entity.account, entity.itemId, entity.title, entity.kind, entity.posterUrl, entity.savedAtMs),
    )
}

suspend fun FavoriteDao.deleteItem(providerId: String, instanceId: String, itemId: String) {
    DaoQueries.write(
        database,
        "DELETE FROM favorite_item WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
        listOf(providerId, instanceId, itemId),
    )
}

/**
 * Gives the first matching row, or null when none matches.
 */
suspend fun FavoriteDao.findItem(providerId: String, instanceId: String, itemId: String): FavoriteEntity? =
    DaoQueries.read(
        database,
        "SELECT $FAVORITE_COLUMNS FROM favorite_item WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
        listOf(providerId, instanceId, itemId),
    ) { cursor -> cursor.favoriteRows().firstOrNull() }

/**
 * Newest first by updated_at, the column that holds savedAtMs.
 */
fun FavoriteDao.observeAll(): Flow<List<FavoriteEntity>> =
    observe("SELECT $FAVORITE_COLUMNS FROM favorite_item ORDER BY updated_at DESC", emptyArray())

fun FavoriteDao.observeBySource(providerId: String, instanceId: String): Flow<List<FavoriteEntity>> =
    observe(
        "SELECT $FAVORITE_COLUMNS FROM favorite_item WHERE provider_id = ? AND instance_id = ? ORDER BY updated_at DESC",
        arrayOf(providerId, instanceId),
    )

/**
 * Removes every favourite of one saved source, whatever its item.
 */
suspend fun FavoriteDao.deleteBySource(providerId: String, instanceId: String) {
    DaoQueries.write(database, "DELETE FROM favorite_item WHERE provider_id = ? AND instance_id = ?", listOf(providerId, instanceId))
}

suspend fun FavoriteDao.deleteAll() {
    DaoQueries.write(database, "DELETE FROM favorite_item", emptyList())
}

suspend fun FavoriteDao.count(): Int = DaoQueries.count(database, "SELECT COUNT(*) FROM favorite_item", emptyList())

/** Follows whether the item is a favourite. */
fun FavoriteDao.exists(providerId: String, instanceId: String, itemId: String): Flow<Boolean> {
    val database = database
    // Watches favorite_item as observe does, so the flow emits again after any insert or delete in
    // the table, not only for this item.
    return CoroutinesRoom.createFlow(database, false, arrayOf("favorite_item"), Callable {
        val cursor = database.query(
            "SELECT EXISTS(SELECT 1 FROM favorite_item WHERE provider_id = ? AND instance_id = ? AND item_id = ?)",
            arrayOf<Any?>(providerId, instanceId, itemId),
        )
        try {
            // EXISTS always yields one row holding 0 or 1; a cursor with no row still gives false.
            cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
        }
    })
}

/** A source tag's provider and instance ids under the names the favourites code reads them by. */
val com.dordavan.core.domain.model.SourceTag.provider: String get() = providerId
val com.dordavan.core.domain.model.SourceTag.instance: String get() = instanceId
