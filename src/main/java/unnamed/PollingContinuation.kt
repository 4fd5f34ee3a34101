package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resets the dot count to 1 and, while both flags are set,
 * cycles it through 1..3 every 750 ms.
 */
internal fun dotAnimationBlock(
    isLoading: Boolean,
    isVisible: Boolean,
    dotCount: AnimatableInt,
): suspend CoroutineScope.() -> Unit = {
    dotCount.setIntValue(1)

    if (isLoading && isVisible) {
        delay(750L)

        // Ends only when the coroutine is cancelled.
        while (true) {
            // Cycles 1, 2, 3, 1: from 3, 3 % 3 + 1 gives 1.
            dotCount.setIntValue((dotCount.getIntValue() % 3) + 1)
            delay(750L)
        }
    }
}
