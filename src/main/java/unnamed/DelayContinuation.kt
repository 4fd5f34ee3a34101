/*
 * Suspends the caller for the fixed delay via Timing.waitMillis.
 */
package unnamed

class DelayContinuation(
    private val delayMillis: Long
) {
    suspend fun runSuspend() {
        Timing.waitMillis(delayMillis)
    }
}
