package unnamed

import kotlinx.coroutines.delay

internal class TimedRefresh(
    private val owner: KeyHandlerNode,
    private val delayMillis: Long,
) {
    suspend fun run() {
        val checkpoint = (NodeLocals.currentValueOf(owner, Locals.viewSettings) as ViewSettings).timeoutMillis()
        delay(40L)
        // After the first 40 ms the entry is flagged, then the rest of the timeout is waited out.
        val entry = owner.cache[delayMillis]
        entry?.started = true
        // Example: a 500 ms timeout waits 40 ms, then 460 ms; below 40 ms the second delay returns
        // at once.
        val remaining = checkpoint - 40L
        delay(remaining)
        owner.jobs.cancel()
    }
}
