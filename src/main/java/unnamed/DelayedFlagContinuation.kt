/*
 * Waits 450 milliseconds, then sets the loading flag to true.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedFlagContinuation(
    private val loadingState: OG0<Boolean>,
) {
    suspend fun invoke() {
        delay(450L)
        loadingState.value = true
    }
}
