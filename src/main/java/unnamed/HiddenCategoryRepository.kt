/*
 * Keeps per-source hidden categories in the hidden_category table, keyed by provider, instance,
 * media kind and category id. Reads use pooled queries run through RoomCoroutines. Writes bind a
 * compiled insert or a statement from the DAO. observeHiddenCategories wraps a Room flow that
 * reruns its query whenever the table changes.
 */
package unnamed

import android.os.CancellationSignal
import java.util.concurrent.Callable

class HiddenCategoryRepository(
    private val dao: DatabaseDaos,
) {
    suspend fun queryHiddenCategories(providerId: String, instanceId: String, kind: MediaKind): Set<String> {
        val kindName = kind.name
        val pool = SqlQuery.queryPool
        // The 3 matches the three ? placeholders bound below, which use 1-based positions.
        val query = AppHelpers.obtainPooledQuery(
            3,
            "\n        SELECT category_id FROM hidden_category\n        WHERE provider_id = ? AND instance_id = ? AND kind = ?\n        "
        )
        query.bindText(1, providerId)
        query.bindText(2, instanceId)
        // Kind is stored and matched by its enum name, so renaming a MediaKind constant leaves
        // existing rows unmatched.
        query.bindText(3, kindName)
        val signal = CancellationSignal()
        val callable = HiddenCategoryQueryCallable(dao, query, 1)
        val result = RoomCoroutines.execute(
            dao.database,
            signal,
            callable
        )
        return result.toSet() as Set<String>
    }

    /**
     * Hides the category [categoryId] of [kind] in one source's lists, or ([hidden] false) shows it
     * again: its hidden_category row is added, or removed by the DAO's statement for one category.
     */
    suspend fun setHidden(providerId: String, instanceId: String, kind: MediaKind, categoryId: String, hidden: Boolean) {
        val database = dao.database
        RoomCoroutines.execute(database, Callable {
            val statement = if (hidden) {
                // With OR IGNORE, a row that would break a uniqueness constraint is skipped
                // instead of making the call fail.
                database.compileStatement("INSERT OR IGNORE INTO hidden_category (provider_id, instance_id, kind, category_id) VALUES (?, ?, ?, ?)")
            } else {
                dao.bookmarkDao.acquire()
            }
            // Positions 1 to 4 receive providerId, instanceId, kind name and categoryId, so the
            // DAO's statement has to use the same placeholder order.
            listOf(providerId, instanceId, kind.name, categoryId).forEachIndexed { index, value -> statement.bindString(index + 1, value) }
            try {
                statement.executeUpdateDelete()
            } finally {
                // A statement taken from the DAO goes back through release. Only the freshly
                // compiled insert is closed.
                if (!hidden) dao.bookmarkDao.release(statement) else statement.close()
            }
        })
    }

    fun observeHiddenCategories(): HiddenCategoryAllRow {
        val daos = dao
        val pool = SqlQuery.queryPool
        val query = AppHelpers.obtainPooledQuery(
            0,
            "SELECT provider_id, instance_id, kind, category_id FROM hidden_category"
        )
        // The table list tells Room which table's changes trigger a new run of the query.
        return HiddenCategoryAllRow(
            RoomCoroutines.createFlow(
                daos.database,
                arrayOf("hidden_category"),
                HiddenCategoryQueryCallable(daos, query, 0)).toFlow(), 4
        )
    }
}
