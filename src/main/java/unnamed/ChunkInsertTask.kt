package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The stage insert's work on the IO dispatcher: [rows] go into [table] in chunks of at most
 * [rowsPerChunk] rows, one multi-row INSERT OR REPLACE each, all in one transaction. The values
 * are bound as parameters by [binder]; the chunk size keeps a statement's parameters under
 * SQLite's limit of 999.
 */
class ChunkInsertTask(
    private val rows: List<*>,
    private val inserter: StageInserter,
    private val columns: List<*>,
    private val rowsPerChunk: Int,
    private val table: String,
    private val binder: RowBinder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (rows.isEmpty()) return
        val database = inserter.database
        database.runInTransaction(Runnable {
            for (chunk in rows.chunked(rowsPerChunk)) {
                val statement = database.compileStatement(StageInserter.buildInsertSql(inserter, table, columns, chunk.size))
                try {
                    chunk.forEachIndexed { index, row -> binder.bind(statement, index * columns.size, row!!) }
                    statement.executeInsert()
                } finally {
                    statement.close()
                }
            }
        })
    }
}
