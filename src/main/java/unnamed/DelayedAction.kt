/*
 * Suspends for the given number of milliseconds, then runs the action once.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedAction(
    delayMillis: Long,
    action: Clock2,
) {
    delay(delayMillis)
    action.run()
}
