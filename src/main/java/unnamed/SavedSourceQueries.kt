package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

// Queries of [SourceDao] over the saved_source table (the sources the user added), as suspend
// functions that run on Room's query executor.

private const val SELECT_ONE = "SELECT * FROM saved_source WHERE provider_id = ? AND instance_id = ?"

/** The saved source with the given key, or null. */
suspend fun SourceDao.findByKey(providerId: String, instanceId: String): SourceEntity2? {
    val query = RoomSQLiteQuery.acquire(SELECT_ONE, 2)
    query.bindString(1, providerId)
    query.bindString(2, instanceId)
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), SavedSourceQuery(this, query, 5)) as SourceEntity2?
}

/** The same lookup under the name SavedSourceRepository uses. */
suspend fun SourceDao.getSource(providerId: String, instanceId: String): SourceEntity2? = findByKey(providerId, instanceId)

/** Every saved source, grouped by provider, in the user's order. */
@Suppress("UNCHECKED_CAST")
suspend fun SourceDao.listAll(): List<SourceEntity2> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM saved_source ORDER BY provider_id, sort_order, created_at", 0)
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), SavedSourceQuery(this, query, 1)) as List<SourceEntity2>
}

/** The saved sources of one provider, in the user's order. */
@Suppress("UNCHECKED_CAST")
suspend fun SourceDao.listByProvider(providerId: String): List<SourceEntity2> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM saved_source WHERE provider_id = ? ORDER BY sort_order, created_at", 1)
    query.bindString(1, providerId)
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), SavedSourceQuery(this, query, 2)) as List<SourceEntity2>
}

/** Inserts the row, or replaces the saved source with the same key. */
suspend fun SourceDao.upsert(row: SourceEntity2) {
    CoroutinesRoom.execute(database, true) {
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO saved_source (provider_id, instance_id, display_name, config_json, live_enabled, " +
                "vod_enabled, matching_enabled, sort_order, created_at, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        )
        statement.bindString(1, row.providerId)
        statement.bindString(2, row.instanceId)
        statement.bindString(3, row.displayName)
        statement.bindString(4, row.configJson)
        statement.bindLong(5, if (row.liveEnabled) 1 else 0)
        statement.bindLong(6, if (row.vodEnabled) 1 else 0)
        statement.bindLong(7, if (row.matchingEnabled) 1 else 0)
        statement.bindLong(8, row.sortOrder.toLong())
        statement.bindLong(9, row.createdAt)
        statement.bindLong(10, row.updatedAt)
        statement.use { it.executeInsert() }
    }
}

/** Removes one saved source; removing a missing one does nothing. */
suspend fun SourceDao.delete(providerId: String, instanceId: String) {
    CoroutinesRoom.execute(database, true) {
        val statement = database.compileStatement("DELETE FROM saved_source WHERE provider_id = ? AND instance_id = ?")
        statement.bindString(1, providerId)
        statement.bindString(2, instanceId)
        statement.use { it.executeUpdateDelete() }
    }
}
