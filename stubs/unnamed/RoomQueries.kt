// Stand-in for androidx.room.CoroutinesRoom and androidx.room.util.DBUtil helpers under a renamed holder.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Room's query helpers under the name some DAO callers use. */
object RoomQueries {
    /** Binds [value] at [index] of the query and makes the cancellation signal for running it. */
    @JvmStatic
    fun bindForCancellation(query: RoomSQLiteQuery, index: Int, value: String): CancellationSignal {
        query.bindString(index, value)
        return DBUtil.createCancellationSignal()
    }

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): ChannelFlowSource<R> =
        RoomTableFlow(CoroutinesRoom.createFlow(db, false, tableNames, callable))
}
