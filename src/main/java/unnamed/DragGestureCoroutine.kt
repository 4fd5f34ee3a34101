/*
 * Classifies how a touch ends after a timed wait, as a suspend extension on NodeDensityScope:
 * Drag, Up or Cancel.
 */
package unnamed

class DragGestureCoroutine(val timeoutMillis: Long, val touchTarget: LongValueHolder) {
    suspend operator fun NodeDensityScope.invoke(): TouchPhase {
        val updateTimeoutJob =
            GestureTimeouts.awaitWithin(this, timeoutMillis, DispatchFunction2(10, touchTarget))

        // The position counts as set unless it holds the unspecified marker value.
        if (updateTimeoutJob != null &&
            (touchTarget.value and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L
        ) return TouchPhase.Drag

        val awaitPhase = node.currentEvent.changes as List<WrappedResponse>
        val rv = CollectionUtils.first(awaitPhase)

        // Only an up change is consumed; on Cancel the first change is left unconsumed.
        return if (PointerChanges.isUp(rv)) {
            rv.consume()
            TouchPhase.Up
        } else {
            TouchPhase.Cancel
        }
    }
}
