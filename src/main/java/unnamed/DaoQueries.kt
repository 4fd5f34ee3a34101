package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteProgram
import java.util.concurrent.Callable

/**
 * Runs the DAOs' SQL off the caller's thread: values are bound as parameters, reads go through a
 * cursor that is closed afterwards, writes run in a transaction.
 */
internal object DaoQueries {
    suspend fun <R> read(database: RoomDatabase, sql: String, arguments: List<Any?>, readRows: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, arguments.size)
        bindAll(query, arguments)
        val signal = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor = DBUtil.query(database, query, false, null)
            try {
                readRows(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /** Runs each statement with its arguments in one transaction; returns the rows changed. */
    suspend fun write(database: RoomDatabase, statements: List<Pair<String, List<Any?>>>): Int =
        CoroutinesRoom.execute(database, true, Callable {
            var changed = 0
            for ((sql, arguments) in statements) {
                database.compileStatement(sql).use { statement ->
                    bindAll(statement, arguments)
                    changed += statement.executeUpdateDelete()
                }
            }
            changed
        })

    suspend fun write(database: RoomDatabase, sql: String, arguments: List<Any?>): Int =
        write(database, listOf(sql to arguments))

    /** Runs one INSERT in a transaction; returns the new row's id (-1 when nothing was inserted). */
    suspend fun insert(database: RoomDatabase, sql: String, arguments: List<Any?>): Long =
        CoroutinesRoom.execute(database, true, Callable {
            database.compileStatement(sql).use { statement ->
                bindAll(statement, arguments)
                statement.executeInsert()
            }
        })

    /** The first column of the first row as an Int, 0 when there is no row. */
    suspend fun count(database: RoomDatabase, sql: String, arguments: List<Any?>): Int =
        read(database, sql, arguments) { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    /** The column's value, or null when the row holds NULL there. */
    fun Cursor.stringOrNull(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    fun Cursor.intOrNull(column: String): Int? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }

    fun Cursor.longOrNull(column: String): Long? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

    /** "?, ?, ?" for a list of that many values. */
    fun placeholders(count: Int): String = List(count) { "?" }.joinToString(", ")

    private fun bindAll(program: SupportSQLiteProgram, arguments: List<Any?>) {
        arguments.forEachIndexed { position, value ->
            val index = position + 1
            when (value) {
                null -> program.bindNull(index)
                is String -> program.bindString(index, value)
                is Boolean -> program.bindLong(index, if (value) 1L else 0L)
                is Int -> program.bindLong(index, value.toLong())
                is Long -> program.bindLong(index, value)
                is Float -> program.bindDouble(index, value.toDouble())
                is Double -> program.bindDouble(index, value)
                is ByteArray -> program.bindBlob(index, value)
                else -> throw IllegalArgumentException("Can't bind a ${value.javaClass.name}")
            }
        }
    }
}
