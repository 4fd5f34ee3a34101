/*
 * Resets the connections engine and rethrows coroutine cancellation, while any other exception is
 * swallowed and recorded on the telemetry engine as one fixed event.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ConnectionsSyncAction(
    private val telemetry: TraktSyncEngine,
    private val connections: TraktSyncEngine
) {
    suspend fun run() {
        try {
            connections.cancelAndReset(false)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            telemetry.analytics("connections_sync_failed")
        }
    }
}
