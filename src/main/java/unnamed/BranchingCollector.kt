/*
 * Handles each emitted value in one of five ways chosen by kind: it can restart a task per value,
 * start or end a session, keep counters that drive display flags, or look up a key in a map or set
 * and pass the result on. The four stored values are cast differently in each branch, so the slot
 * layout used at construction must match what that kind's branch expects.
 */
package unnamed

/**
 * Collector whose behaviour on each emitted value is selected by [kind];
 * the meaning of the four stored values depends on that kind.
 */
class BranchingCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : SuspendInvoker {

    /**
     * Puts owner in the first slot and downstream in the fourth, which is the layout that kinds 3
     * and above read.
     */
    constructor(downstream: SuspendInvoker, owner: Any?, left: String, right: String, kind: Int) :
        this(owner, left, right, downstream, kind)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and await the task started for the previous value, then start one for this value.
                val holder = first as ValueHolder
                val previous = holder.value as TaskHandle?
                if (previous != null) {
                    previous.cancel(RestartCancellation())
                    // Waiting here keeps the old task from running alongside the new one.
                    previous.join()
                }
                // Storing the new handle in the shared holder is what lets the next emission find
                // and cancel it.
                holder.value = (second as TaskScope).launchTask(
                    start = StartMode.UNDISPATCHED,
                    block = LatestValueBlock(third as TransformOwner, fourth as SuspendInvoker, value, null),
                )
            }
            1 -> {
                val enabled = value as Boolean
                val state = first as SessionState
                if (enabled && state.isActive()) {
                    val config = third as SessionConfig
                    val current = config.currentValue()
                    val mapping = config.mapping
                    startSession(second as SessionService, state, current, fourth as SessionOptions, mapping)
                } else {
                    endSession(state)
                }
            }
            2 -> {
                val watchlist = third as CountHolder
                val plannedNext = second as CountHolder
                val watchedNow = first as CountHolder
                // Each event type raises or lowers one counter, and a flag is on while its counter
                // is positive. For example, two TimeOffset events followed by one TimeValue leave
                // the count at 1, so displayFtr stays true.
                when (value) {
                    is TimeOffset -> watchedNow.count++
                    is TimeValue -> watchedNow.count--
                    is RefreshRequest2 -> watchedNow.count--
                    is ComponentOwner -> plannedNext.count++
                    is ComponentHolder -> plannedNext.count--
                    is OverlayShown -> watchlist.count++
                    is OverlayHidden -> watchlist.count--
                }
                val participate = watchedNow.count > 0
                val rate = plannedNext.count > 0
                val nav = watchlist.count > 0
                val display = fourth as DisplayState
                var changed = false
                if (display.displayFtr != participate) {
                    display.displayFtr = participate
                    changed = true
                }
                if (display.displayRate != rate) {
                    display.displayRate = rate
                    changed = true
                }
                if (display.displayNav != nav) {
                    display.displayNav = nav
                    changed = true
                }
                // Refresh runs at most once per emission, even when several flags change, and it
                // is skipped when none of them changed.
                if (changed) {
                    refresh(display)
                }
            }
            3 -> {
                val map = value as Map<*, *>
                val key = (first as KeyFormatter).keyFor(second as String, third as String)
                (fourth as SuspendInvoker).emit(map[key])
            }
            else -> {
                val set = value as Set<*>
                // The key is built as "second/third", so "a" and "b" give "a/b". A null part is
                // written as "null".
                val contained: Boolean = set.contains("${second as String?}/${third as String?}")
                (fourth as SuspendInvoker).emit(contained)
            }
        }
    }
}
