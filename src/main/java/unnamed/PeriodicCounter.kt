/*
 * Increments the counter every 500 ms; it only ends when its coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun periodicCounter(counter: MutableState<Int>): Nothing {
        while (true) {
            delay(500L)
            counter.value++
        }
    }
