// Stand-in for kotlinx.coroutines.Dispatchers under the renamed holder Dispatching.
package unnamed

/** The dispatchers that the app's scopes are made on. */
object Dispatching {
    /** Dispatchers.Default, for CPU-bound work. */
    @JvmField
    val DEFAULT: TaskDispatcher = TaskDispatcher.INSTANCE

    /** Dispatchers.IO, for blocking work. */
    @JvmField
    val IO: IoDispatcher = IoDispatcher.INSTANCE
}
