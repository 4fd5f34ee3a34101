/*
 * Loads two flows in turn at connection startup, logging connections_startup_failed under the
 * CONNECTIONS category if either throws, so a failure in the first does not skip the second.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ConnectorStartup(private val helper: ImportFlows) {
    suspend fun invoke() {
        val category = LogCategory.CONNECTIONS
        try {
            helper.flow.get()
        } catch (th: CancellationException) {
            // Rethrown ahead of the general Exception catch so coroutine cancellation propagates
            // instead of being logged as a startup failure.
            throw th
        } catch (th: Exception) {
            helper.diagnostics.record(
                category, "connections_startup_failed"
            )
        }

        try {
            helper.mdbListFlow.get()
        } catch (th: CancellationException) {
            throw th
        } catch (th: Exception) {
            helper.diagnostics.record(
                category, "connections_startup_failed"
            )
        }
    }
}
