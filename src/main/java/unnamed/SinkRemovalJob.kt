package unnamed

import java.util.concurrent.CancellationException

/**
 * Job that runs the owner's removal sink and logs a failure instead of throwing.
 */
class SinkRemovalJob(private val owner: ProgressRemover) {

    suspend operator fun invoke() {
        try {
            owner.outbox.drainOutbox()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure is only
            // logged.
            if (e is CancellationException) throw e
            owner.logger.log(LogCategory.CONNECTIONS, "connections_progress_removal_sink_failed")
        }
    }
}
