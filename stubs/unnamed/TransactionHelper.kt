// Stand-in for androidx.room.CoroutinesRoom.execute (in a transaction) under a renamed holder.
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO's write in a transaction. */
object TransactionHelper {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
}
