// Stand-in for kotlinx-coroutines-android's main dispatcher (HandlerContext) where that one cannot start.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Runs coroutines on the Android main thread by posting to its looper. The immediate variant runs
 * at once when already on the main thread. [main] and [immediate] give kotlinx-coroutines-android's
 * own Dispatchers.Main where it starts, and these only where it does not.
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
        /** Dispatchers.Main where it can start, else [MAIN]. */
        @JvmStatic
        fun main(): MainCoroutineDispatcher = kotlinxMain() ?: MAIN

        /** Dispatchers.Main.immediate where it can start, else [IMMEDIATE]. */
        @JvmStatic
        fun immediate(): MainCoroutineDispatcher = kotlinxMain()?.immediate ?: IMMEDIATE

        private fun kotlinxMain(): MainCoroutineDispatcher? =
            try {
                Dispatchers.Main.also { it.isDispatchNeeded(EmptyCoroutineContext) }
            } catch (missing: IllegalStateException) {
                null
            } catch (missing: UnsupportedOperationException) {
                null
            } catch (missing: NotImplementedError) {
                null
            } catch (missing: RuntimeException) {
                null
            }

        /** Always posts to the main looper. */
        @JvmField
        val MAIN = MainThreadDispatcher(false)

        /** Runs at once on the main thread, posts from other threads. */
        @JvmField
        val IMMEDIATE = MainThreadDispatcher(true)
    }
}
