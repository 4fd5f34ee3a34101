// Stand-in for androidx.room.CoroutinesRoom.execute under a renamed holder.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's coroutine calls as the mirror store names them: a write in a transaction, a query with a signal. */
object DbCalls {
    @JvmStatic
    suspend fun <R> runWrite(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> runQuery(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
