// Stand-in for androidx.room.CoroutinesRoom (androidx.room room-ktx), not served for the JVM.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Runs DAO work off the caller's thread (or in place inside a transaction) and makes flows that
 * query again each time one of their tables changes.
 */
class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // The library runs this on the database's query or transaction dispatcher; this stub
            // uses Dispatchers.IO instead.
            return withContext(Dispatchers.IO) {
                if (inTransaction) db.runInTransaction(callable) else callable.call()
            }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>,
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            return withContext(Dispatchers.IO) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { cancellationSignal?.cancel() }
                    try {
                        val result = if (inTransaction) db.runInTransaction(callable) else callable.call()
                        continuation.resumeWith(Result.success(result))
                    } catch (failure: Throwable) {
                        continuation.resumeWith(Result.failure(failure))
                    }
                }
            }
        }

        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>,
        ): Flow<R> = flow {
            val changes = Channel<Unit>(Channel.CONFLATED)
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    changes.trySend(Unit)
                }
            }
            changes.trySend(Unit)
            db.invalidationTracker.addObserver(observer)
            try {
                for (change in changes) {
                    // As in execute, the library queries on the database's own dispatcher, while
                    // this stub uses Dispatchers.IO.
                    val result = withContext(Dispatchers.IO) {
                        if (inTransaction) db.runInTransaction(callable) else callable.call()
                    }
                    emit(result)
                }
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }
    }
}
