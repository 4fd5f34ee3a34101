/*
 * Suspends to advance the live guide scheduler's clock once.
 */
package unnamed

class SchedulerLauncher(private val scheduler: LiveGuideViewModel) {
    suspend fun runSuspend() {
        scheduler.tickClock()
    }
}
