package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

// Queries of the title_identity DAO ([IdentityService], which DordavanDatabase.progressDao() hands
// out as StatusStoreImpl), as suspend functions that run on Room's query executor.

/** The title_identity DAO under the name IdentityResolver uses. */
typealias IdentityDao = IdentityService

/** How long an unconfirmed outcome is kept: seven days, the same span IdentityResolver reuses it for. */
private const val UNCONFIRMED_LIFETIME_MILLIS = 604_800_000L

/** The stored outcome for one item, or null when the item was never resolved. */
suspend fun IdentityService.lookup(providerId: String, instanceId: String, itemId: String): TitleIdentityEntity? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM title_identity WHERE provider_id = ? AND instance_id = ? AND item_id = ?", 3,
    )
    query.bindString(1, providerId)
    query.bindString(2, instanceId)
    query.bindString(3, itemId)
    val database = database
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), Callable {
        val cursor = DBUtil.query(database, query, false, null)
        try {
            if (cursor.moveToFirst()) readTitleIdentity(cursor) else null
        } finally {
            cursor.close()
            query.release()
        }
    })
}

/** Inserts the row, or replaces the stored outcome for the same item. */
suspend fun IdentityService.upsert(row: TitleIdentityEntity) {
    val database = database
    CoroutinesRoom.execute(database, true, Callable {
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO title_identity (provider_id, instance_id, item_id, kind, outcome, provenance, " +
                "imdb_id, tmdb_id, trakt_id, trakt_slug, trakt_year, confirmed_title_key, confirmed_year, " +
                "confirmed_by, learned_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        )
        statement.bindString(1, row.providerId)
        statement.bindString(2, row.instanceId)
        statement.bindString(3, row.itemId)
        statement.bindString(4, row.kind)
        statement.bindString(5, row.outcome)
        statement.bindString(6, row.provenance)
        row.imdbId?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        row.tmdbId?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        row.traktId?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
        row.traktSlug?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
        row.traktYear?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
        statement.bindString(12, row.confirmedTitleKey)
        row.confirmedYear?.let { statement.bindLong(13, it.toLong()) } ?: statement.bindNull(13)
        row.confirmedBy?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
        statement.bindLong(15, row.learnedAt)
        try {
            statement.executeInsert()
        } finally {
            statement.close()
        }
    })
}

/**
 * Removes unconfirmed outcomes (UNRESOLVED, AMBIGUOUS) older than seven days, so that their items
 * are searched again; confirmed rows are kept.
 */
suspend fun IdentityService.deleteExpired() {
    val database = database
    val cutoff = System.currentTimeMillis() - UNCONFIRMED_LIFETIME_MILLIS
    CoroutinesRoom.execute(database, true, Callable {
        val statement = database.compileStatement(
            "DELETE FROM title_identity WHERE outcome != 'CONFIRMED' AND learned_at < ?",
        )
        statement.bindLong(1, cutoff)
        try {
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    })
}

/** One title_identity row; columns are found by name, so their order does not matter. */
private fun readTitleIdentity(cursor: Cursor): TitleIdentityEntity {
    fun column(name: String) = DBUtil.getColumnIndexOrThrow(cursor, name)
    fun string(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
    return TitleIdentityEntity(
        string("provider_id")!!, string("instance_id")!!, string("item_id")!!,
        string("kind")!!, string("outcome")!!,
        string("imdb_id"), string("tmdb_id"),
        long("trakt_id"), string("trakt_slug"), long("trakt_year")?.toInt(),
        string("provenance")!!, string("confirmed_by"),
        // The column is nullable in the schema; the entity needs a key, and an empty one matches no title.
        string("confirmed_title_key") ?: "", long("confirmed_year")?.toInt(),
        long("learned_at") ?: 0L,
    )
}

/**
 * Every stored identity, again whenever title_identity changes (RemoteSourceImpl folds the
 * continue-watching rows by the confirmed ones, through ItemPredicate).
 */
fun IdentityService.observeIdentities(): kotlinx.coroutines.flow.Flow<List<TitleIdentityEntity>> {
    val database = database
    return CoroutinesRoom.createFlow(database, false, arrayOf("title_identity"), Callable {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM title_identity", 0)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            val rows = ArrayList<TitleIdentityEntity>(cursor.count)
            while (cursor.moveToNext()) rows.add(readTitleIdentity(cursor))
            rows as List<TitleIdentityEntity>
        } finally {
            cursor.close()
            query.release()
        }
    })
}
