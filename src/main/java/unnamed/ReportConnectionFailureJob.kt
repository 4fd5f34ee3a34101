/*
 * Processes the sink's outbox queue and logs a connections diagnostic if any exception is thrown,
 * while rethrowing cancellation so the coroutine still stops.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun reportConnectionFailureJob(sink: MdbListSink) {
    try {
        sink.outbox.processQueue()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        sink.diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_sink_failed")
    }
}
