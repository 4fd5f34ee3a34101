/*
 * Waits 45 seconds, then calls the controller's buffering-timeout handler; cancelling during the
 * wait skips the call.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRetryCoroutine(
    @JvmField val owner: LivePlaybackController,
) {

    suspend fun invoke(): Unit {
        delay(45_000L)
        owner.onBufferingTimeout()
    }
}
