/*
 * Consumes events from a channel and, after each one, clears the applyScheduled flag and advances
 * the global snapshot if it holds modified state. The channel is cancelled whether the loop ends
 * normally or by a throw.
 */
package unnamed

import java.util.concurrent.CancellationException

class ChannelConsumerJob(
    private val channel: EventChannel
) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any) {
        var cause: CancellationException? = null

        try {
            val iterator = EventChannelIterator(this.channel)
            while (iterator.hasNext()) {
                iterator.next()

                applyScheduled.set(false)

                // Advance the global snapshot only when it holds modified state.
                var hasChanges = false
                synchronized(SnapshotHolder.lock) {
                    val blocker = SnapshotHolder.globalSnapshot.modified

                    if (blocker != null && blocker.isNotEmpty()) {
                        hasChanges = true
                    }
                }
                if (hasChanges) {
                    // The advance runs after leaving the lock; only the check for modified state
                    // is guarded.
                    SnapshotHolder.advanceGlobalSnapshot()
                }
            }
        } catch (t: Throwable) {
            val ce = t as? CancellationException

            // A failure that is not a cancellation is wrapped, so the channel is cancelled with a
            // CancellationException whose cause is the original error; the original is then
            // rethrown.
            cause = ce ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(t) }

            this.channel.cancel(cause)

            throw t
        }

        this.channel.cancel(null)
    }
}
