package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Progress removals that a connected service must not undo (progress_removal_suppression). When
 * the user removes a title's progress, a row per account records the removal time; an import
 * from that service then skips the title's older progress, and newer progress lifts the row.
 * Rows are keyed by connector, account and group key (the title's sync key).
 *
 * The first commit names this binding (129) SyncSuppressions in the graph, ApiHolder in the
 * modules (the subclass below, which the graph builds), k81 in PlaybackSyncer and TraktWriteApi
 * in ProgressRemover.
 */
open class SyncSuppressions(val dao: WatchHistoryDao) {
    /** The suppression DAO (binding 130) whose database the statements run on. */
    private val suppressionDao: SuppressionDao
        get() = dao as SuppressionDao

    /**
     * Records that [groupKey]'s progress was removed at [removedAt] for the account. A repeated
     * removal keeps the later removal time and the first creation time.
     */
    suspend fun suppress(connectorId: String, accountKey: String, groupKey: String, removedAt: Long) {
        write(
            "INSERT INTO progress_removal_suppression (connector_id, account_key, group_key, removed_at, created_at) " +
                "VALUES (?, ?, ?, ?, ?) ON CONFLICT(connector_id, account_key, group_key) " +
                "DO UPDATE SET removed_at = max(removed_at, excluded.removed_at)",
            connectorId,
            accountKey,
            groupKey,
            removedAt,
            System.currentTimeMillis(),
        )
    }

    /** The account's suppressions, oldest removal first. */
    suspend fun findSuppressions(connectorId: String, accountKey: String): List<ProgressRemovalSuppressionEntity> {
        val database = suppressionDao.database
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(
                "SELECT removed_at, created_at, connector_id, account_key, group_key FROM progress_removal_suppression " +
                    "WHERE connector_id = ? AND account_key = ? ORDER BY removed_at, group_key",
                arrayOf<Any?>(connectorId, accountKey),
            )
            try {
                val rows = ArrayList<ProgressRemovalSuppressionEntity>()
                while (cursor.moveToNext()) {
                    rows.add(
                        ProgressRemovalSuppressionEntity(
                            cursor.getLong(0),
                            cursor.getLong(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                        ),
                    )
                }
                rows
            } finally {
                cursor.close()
            }
        })
    }

    /** Lifts the account's suppression of [groupKey], if there is one. */
    suspend fun clearSuppression(connectorId: String, accountKey: String, groupKey: String) {
        write(
            "DELETE FROM progress_removal_suppression WHERE connector_id = ? AND account_key = ? AND group_key = ?",
            connectorId,
            accountKey,
            groupKey,
        )
    }

    /** Lifts every suppression of the account (when it is disconnected). */
    suspend fun clearAccount(connectorId: String, accountKey: String) {
        write(
            "DELETE FROM progress_removal_suppression WHERE connector_id = ? AND account_key = ?",
            connectorId,
            accountKey,
        )
    }

    /** Runs one write statement in a transaction off the caller's thread. */
    private suspend fun write(sql: String, vararg args: Any?) {
        val database = suppressionDao.database
        CoroutinesRoom.execute(database, true, Callable {
            database.openHelper.writableDatabase.execSQL(sql, args)
        })
    }
}

/** [SyncSuppressions] under the name the connection modules (Java) take and cast it to. */
class ApiHolder(dao: WatchHistoryDao) : SyncSuppressions(dao)

/** [SyncSuppressions] as PlaybackSyncer names it. */
typealias k81 = SyncSuppressions

/** [SyncSuppressions] as ProgressRemover names it. */
typealias TraktWriteApi = SyncSuppressions
