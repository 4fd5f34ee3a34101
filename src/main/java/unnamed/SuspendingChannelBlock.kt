/*
 * Runs the block against the channel in the background and then closes the channel normally; if
 * anything throws, the channel is closed with that error instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendingChannelBlock(
    private val channel: Channel2,
    private val block: suspend CoroutineScope.(Channel2) -> Unit
) {
    internal suspend fun CoroutineScope.invoke() {
        try {
            val runner = ChannelBlockRunner(channel, block)
            runInBackground(runner)
            channel.close(null)
        } catch (e: Throwable) {
            channel.closeWith(e, false)
        }
    }
}
