// Stand-in for kotlinx.coroutines.CompletableDeferred under its renamed name in unnamed.
package unnamed

/**
 * A value that is set once and awaited by others: kotlinx-coroutines' own CompletableDeferred,
 * under the name and members the app's code uses ([fetch] is await, [T] is complete).
 */
open class CompletableDeferred {
    /** The deferred itself, for Kotlin callers that need the real type. */
    @JvmField
    val deferred: kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()

    /** The minified name of complete(value); false when a value was already set. */
    fun T(value: Any?): Boolean = deferred.complete(value)

    /** Waits for the value (await). */
    suspend fun fetch(): Any? = deferred.await()
}
