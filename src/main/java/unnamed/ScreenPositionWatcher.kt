package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ScreenPositionWatcher(val view: ScreenPositionView) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val context = coroutineContext
            // A context element under this key is rejected.
            if (context[TaggedStrategy.key] != null) {
                throw ClassCastException()
            }
            // Waits one frame per pass, so the position is checked at most once per frame until
            // the scope stops.
            FrameClocks.frameClockOf(context).awaitFrame(NodeSetterUnit.instance)
            checkPosition()
        }
    }

    private fun checkPosition() {
        // A detached view is not checked, and its stored location stays as it was.
        if (!view.isAttachedToWindow) return
        // The stored location is compared with, then overwritten by, the current one.
        val a = view.screenLocation
        val cur0 = a[0]
        val cur1 = a[1]

        // The stored array is overwritten in place, so the next check compares against this
        // frame's location.
        view.hostView.getLocationOnScreen(a)
        if (cur0 == a[0] && cur1 == a[1]) return

        view.notifyPositionChanged()
    }
}
