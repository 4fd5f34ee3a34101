// Stand-in for Guava's AbstractFuture / SettableFuture internals (the future's state and the transform tasks) under their renamed names.
package unnamed

import java.util.concurrent.CancellationException
import java.util.function.Supplier

/**
 * A future's state (AbstractFuture): [value] is null while pending, a [CancelState] (the first
 * commit's copy of AbstractFuture.Cancellation) once cancelled, else the result.
 */
open class FutureBase {
    @JvmField
    @Volatile
    var value: Any? = null

    /** Cancels a pending future; true when this call cancelled it. */
    open fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        synchronized(this) {
            if (value != null) return false
            // The shared causeless states, unless causes are to be made (CancelConfig).
            value = (if (mayInterruptIfRunning) CancelState.cancelled else CancelState.notCancelled)
                ?: CancelState(mayInterruptIfRunning, CancellationException("Future.cancel() was called."))
            return true
        }
    }
}

/** A future completed from outside (SettableFuture). */
class ListenerRegistry : FutureBase() {
    /** Completes a pending future with [result]; true when this call completed it. */
    fun set(result: Any?): Boolean {
        synchronized(this) {
            if (value != null) return false
            value = result ?: NULL_RESULT
            return true
        }
    }

    /** [set] under the name the transform tasks use. */
    fun complete(result: Any?): Boolean = set(result)

    private companion object {
        /** Stands for a null result, so that null can keep meaning "pending". */
        val NULL_RESULT = Any()
    }
}

/** Completes a future from a [supplier] once its [source] is done, unless the source was cancelled. */
class CompletionTask(@JvmField val source: FutureBase, @JvmField val supplier: Supplier<*>)

/** Passes a [source] future's cancellation on. */
class CancelAwareTask(@JvmField val source: FutureBase)
