// Stand-in for androidx.room.CoroutinesRoom.execute and the query-binding outline before it, under the renamed holders DatabaseCalls and QueryBinder.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

/** Runs a DAO's callable off the caller's thread: a read with a cancellation signal, or a write in a transaction. */
object DatabaseCalls {
    /** CoroutinesRoom.execute(db, false, signal, callable). */
    @JvmStatic
    suspend fun query(database: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(database, false, signal, callable)

    /** CoroutinesRoom.execute(db, true, callable). */
    @JvmStatic
    suspend fun transaction(database: RoomDatabase, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(database, true, callable)

    // --- MirrorInstanceStateRepository's table flow ---

    /** CoroutinesRoom.createFlow(db, false, tables, callable): the query again on each change of the tables. */
    @JvmStatic
    fun createFlow(database: RoomDatabase, tableNames: Array<String>, callable: Callable<*>): ChannelFlowSource<Any?> =
        RoomTableFlow(CoroutinesRoom.createFlow(database, false, tableNames, callable as Callable<Any?>))
}

/** Binds a query's argument and makes the signal that cancels its read. */
object QueryBinder {
    /** Binds [value] at [index] (1-based) and returns a new cancellation signal. */
    @JvmStatic
    fun bindForCancel(query: RoomSQLiteQuery, index: Int, value: String): CancellationSignal {
        query.bindString(index, value)
        return DBUtil.createCancellationSignal()
    }
}

/** A bound source query of a paging source: Room's RoomSQLiteQuery. */
typealias BoundQuery = RoomSQLiteQuery

/** The query's SQL under the call form the paging helper uses. */
fun RoomSQLiteQuery.sql(): String = getSql()
