/*
 * Suspends the caller for millis milliseconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun delayCoroutine(millis: Long) {
    delay(millis)
}
