// Stand-in for androidx.room.CoroutinesRoom.execute (a read with a cancellation signal) under a renamed name.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's suspending read under the name RemoteWatchlistLoader and MediaSourceResolver2 use. */
object QueryRunner {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
