package unnamed

import androidx.room.CoroutinesRoom
import com.dordavan.core.database.DordavanDatabase
import java.util.concurrent.Callable

/**
 * The stage tables' compactor: removes staged rows whose generation is gone from
 * mirror_generation (a build that was dropped or a publish whose generation was replaced), with
 * the database's own batched deletes, [BATCH_SIZE] rows a statement, so that no single write holds
 * the database for long.
 */
class StageMirrorDao(private val database: DordavanDatabase) : StageCompactor {
    /** The orphan deletes of mirror_stage_category, _channel, _movie and _series. */
    private val orphanDeletes = (22..25).map { DeleteStatementSource(database, it) }

    override suspend fun compactStages() {
        for (delete in orphanDeletes) {
            while (deleteBatch(delete) > 0) {
                // Each batch is its own transaction; readers get the database between them.
            }
        }
    }

    private suspend fun deleteBatch(delete: DeleteStatementSource): Int =
        CoroutinesRoom.execute(database, true, Callable {
            val statement = delete.acquire()
            try {
                statement.bindLong(1, BATCH_SIZE)
                statement.executeUpdateDelete()
            } finally {
                delete.release(statement)
            }
        })

    private companion object {
        const val BATCH_SIZE = 500L
    }
}
