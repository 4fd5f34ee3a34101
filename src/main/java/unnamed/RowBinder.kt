package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Binds one row of a multi-row insert: the row's columns go to the statement's parameters after
 * [offset] (1-based, so offset 0 binds parameters 1 to n).
 */
fun interface RowBinder {
    fun bind(statement: SupportSQLiteStatement, offset: Int, row: Any)
}
