// Stand-in for androidx.room.CoroutinesRoom.execute (in a transaction) under a renamed holder.
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO's write in a transaction. */
object TransactionHelper {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    // Added for ChannelCache.

    /**
     * Room's withTransaction for a suspend block compiled to a Java Function1 that takes its
     * continuation (under the renamed continuation types the Java blocks cast it to): the block
     * runs to its end inside one transaction on Room's thread.
     */
    @JvmStatic
    suspend fun execute(db: RoomDatabase, block: Function1): Any? =
        CoroutinesRoom.execute(db, true, Callable {
            kotlinx.coroutines.runBlocking {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(ForeignContinuation.of(continuation)) }
            }
        })
}
