package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The stage inserter's inserts as Kotlin callers suspend on them.

/** Inserts [rows] into the stage [table] over [columns], [rowsPerChunk] rows a statement. */
suspend fun StageInserter.insertRows(rows: List<*>, table: String, columns: List<*>, rowsPerChunk: Int, binder: RowBinder) {
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        insertChunked(rows, table, columns, rowsPerChunk, binder, ResumeCallerFrame(caller))
    }
}

/** Inserts the generation's categories into mirror_stage_category. */
suspend fun StageInserter.insertCategoryRows(rows: List<MirrorStageCategoryEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        insertCategories(ArrayList(rows), ResumeCallerFrame(caller))
    }
}
