/*
 * Waits five seconds, then clears the state cell only if it still holds this step, so a newer step
 * set meanwhile is kept.
 */
package unnamed

class DelayedNotifier(
    private val state: StateSource,
    private val step: PendingStep,
) {
    suspend operator fun invoke() {
        Delays.delay(5_000L)
        (state as StateCell).compareAndSet(step, null)
    }
}
