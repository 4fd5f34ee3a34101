/*
 * Suspends for the given milliseconds with coroutine delay, without blocking the thread.
 */
package unnamed

import kotlinx.coroutines.delay

class TimedDelay : suspend (Long) -> Unit {

    override suspend fun invoke(time: Long) {
        delay(time)
    }
}
