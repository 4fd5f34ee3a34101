// Stand-in for kotlinx-coroutines-android's main dispatcher (HandlerContext), which is not served.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Runs coroutines on the Android main thread by posting to its looper. The immediate variant runs
 * at once when already on the main thread.
 */
class MainThreadDispatcher private constructor(private val immediateWhenOnMain: Boolean) : MainCoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override val immediate: MainCoroutineDispatcher
        get() = if (immediateWhenOnMain) this else IMMEDIATE

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !immediateWhenOnMain || Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (immediateWhenOnMain) "Main.immediate" else "Main"

    companion object {
        /** Always posts to the main looper. */
        @JvmField
        val MAIN = MainThreadDispatcher(false)

        /** Runs at once on the main thread, posts from other threads. */
        @JvmField
        val IMMEDIATE = MainThreadDispatcher(true)
    }
}
