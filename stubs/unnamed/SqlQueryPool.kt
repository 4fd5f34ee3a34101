// Stand-in for androidx.room.RoomSQLiteQuery.acquire (the pooled query) under a renamed holder.
package unnamed

import androidx.room.RoomSQLiteQuery

/** Room's pooled query, arguments in the order the renamed call sites pass them. */
object SqlQueryPool {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
