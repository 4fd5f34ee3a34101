// Stand-in for kotlinx.coroutines.CompletableDeferred under its renamed name.
package unnamed

/**
 * A value that completes once, which coroutines wait for: kotlinx's CompletableDeferred, with the
 * name `fetch` that the callers gave `await`. Make one with [CompletableDeferred.create]; it hands
 * everything on to kotlinx's own, so Kotlin code can await or cancel it as usual.
 */
interface CompletableDeferred : kotlinx.coroutines.CompletableDeferred<Any?> {
    /** await: suspends until the value is there and gives it (or throws the failure). */
    suspend fun fetch(): Any? = await()

    companion object {
        /** A new, not yet completed value, a child of [parent] when one is given. */
        @JvmStatic
        @JvmOverloads
        fun create(parent: kotlinx.coroutines.Job? = null): CompletableDeferred =
            CompletableDeferredValue(kotlinx.coroutines.CompletableDeferred(parent))
    }
}

/** The implementation of [CompletableDeferred]: kotlinx's own, under the renamed type. */
class CompletableDeferredValue(
    private val deferred: kotlinx.coroutines.CompletableDeferred<Any?>,
) : CompletableDeferred, kotlinx.coroutines.CompletableDeferred<Any?> by deferred {
    override fun toString(): String = deferred.toString()
}
