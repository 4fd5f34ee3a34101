/*
 * Suspends the caller for the given number of milliseconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayLongCollector {
    suspend operator fun invoke(milliseconds: Long) {
        delay(milliseconds)
    }
}
