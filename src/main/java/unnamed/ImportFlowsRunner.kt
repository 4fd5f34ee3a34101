package unnamed

import kotlinx.coroutines.CancellationException

/**
 * The connections' start, launched once by the application in a background scope (behind
 * [ImportFlows.started]), as a compiled suspend lambda: (flows, completion). The hub holds the
 * Trakt and MDBList connections as lazy providers so that building it creates neither; this block
 * creates them off the main thread, each of which then restores its saved connection by itself.
 * A connection that fails to build is logged and does not stop the other.
 */
class ImportFlowsRunner(private val flows: ImportFlows, completion: Continuation?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        create(flows.flow, "trakt")
        create(flows.mdbListFlow, "mdblist")
    }

    private fun create(connection: Provider, name: String) {
        try {
            connection.get()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            flows.diagnostics.log(LogCategory.CONNECTIONS, "connection_start_failed", name)
        }
    }
}
