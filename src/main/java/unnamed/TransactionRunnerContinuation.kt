/*
 * Runs a suspend block inside a database transaction. It counts its use on the coroutine's
 * transaction element, which must already be in the context or the !! throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun <R> Database.transactionBlock(block: suspend () -> R): suspend CoroutineScope.() -> R = {
    val transactionElement = coroutineContext[TransactionElement]!!
    transactionElement.referenceCount.incrementAndGet()
    try {
        beginTransaction()
        try {
            val result = block()
            // Reached only if block returns normally, so an exception ends the transaction without
            // marking it successful.
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    } finally {
        if (transactionElement.referenceCount.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
