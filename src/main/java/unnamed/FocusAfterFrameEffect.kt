package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The add-source screen's focus effect, keyed on a counter that the screen bumps when the focus
 * should move (a source kind picked, the device-link step changed): at 0 (nothing picked yet) it
 * does nothing; otherwise it waits one frame, so that the new controls' nodes are attached, and
 * then asks [requester] for the focus. A failed request (no node attached) is logged and does not
 * end the screen's effects.
 *
 * [index] is the counter's holder, an [IntState] or another [State] holding a number.
 */
class FocusAfterFrameEffect(
    private val index: Any?,
    private val requester: O00,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { focusAfterFrame() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun focusAfterFrame() {
        if (currentIndex() == 0) {
            return
        }
        withFrameNanos { }
        try {
            O00.a(requester)
        } catch (failure: Throwable) {
            android.util.Log.w("FocusAfterFrameEffect", "Focus request failed", failure)
        }
    }

    private fun currentIndex(): Int = when (index) {
        is IntState -> index.intValue
        is State -> (index.value as? Number)?.toInt() ?: 0
        else -> 0
    }
}
