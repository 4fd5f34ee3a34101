/*
 * Loads fonts for one request and publishes the first usable typeface into an observable state.
 * loadFonts walks the requests in order, fetching only those whose strategy matches 2, and stops
 * at the first cached hit. Its finally clears active and then reports the current state with
 * whether the coroutine was still active. loadFontWithTimeout wraps a single fetch in a 15-second
 * limit and turns failures into null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class FontLoader(
    val fontRequests: List<TaskInput>,
    initial: Any?,
    val request: TaskRunner,
    val fetcher: FontFetcher,
    val onComplete: Function1<Any?, Unit>,
    val listener: FontPlatform
) : StateAccess {
    val state: StateFlowHolder = StateFactory.mutableState(initial)
    var active = true

    suspend fun loadFonts() {
        try {
            val count = fontRequests.size
            for (i in 0 until count) {
                val font = fontRequests[i]
                if (FontStrategy.same(font.strategy, 2)) {
                    val loaded = fetcher.fetchCached(font, listener, SuspendTask(this, font, null, 1))
                    if (loaded != null) {
                        state.setValue(TypefaceAdjuster.adjust(request.synthesis, loaded, font, request.weight, request.style))
                        return
                    }
                    // Let other coroutines run before trying the next font.
                    Suspensions.yieldNow()
                }
            }
        } finally {
            val stillActive = MediaUtils.isActive(coroutineContext)
            active = false
            onComplete.invoke(FontResult(state.getValue(), stillActive))
        }
    }

    suspend fun loadFontWithTimeout(font: TaskInput): Any? {
        try {
            return NodeUtils.runWithTimeout(15_000L, FontFetchTask(this, font, null))
        } catch (e: CancellationException) {
            // A cancellation while this coroutine stays active gives null, while cancellation of
            // this coroutine is rethrown.
            if (!MediaUtils.isActive(coroutineContext)) {
                throw e
            }
            return null
        } catch (e: Exception) {
            // Other failures go to the context's error handler, if there is one, and give null.
            val context = coroutineContext
            val handler = context[ErrorHandlerKey.KEY]
            handler?.handle(context, IllegalStateException("Unable to load font $font", e))
            return null
        }
    }

    override fun getValue(): Any? = state.getValue()
}
