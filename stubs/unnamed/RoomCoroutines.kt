// Stand-in for androidx.room.CoroutinesRoom (execute, createFlow) under a renamed name.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room's coroutine helpers under the name the DAOs use: a query with a cancellation signal, a
 * write in a transaction, and a flow that queries again when its tables change.
 */
object RoomCoroutines {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    fun <R> observe(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): ChannelFlowSource<R> =
        RoomTableFlow(CoroutinesRoom.createFlow(db, false, tableNames, callable))

    // Added for ChannelCache.

    /** A fresh coroutine mutex (kotlinx's Mutex()), under the name the channel cache takes it by. */
    @JvmStatic
    fun createMutex(): kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()
}
