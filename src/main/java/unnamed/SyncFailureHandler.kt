/*
 * Runs an import through the syncer with the given options and force flag, and records a
 * sync-failed analytics event on the owner when it throws anything except cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class SyncFailureHandler(
    private val owner: TraktSyncEngine,
    private val syncer: TraktSyncEngine,
    private val options: Map<String, String?>,
    private val force: Boolean,
) {

    suspend fun invoke() {
        try {
            syncer.runImport(
                isImport = true,
                options = options,
                typedFlag = force,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (diagnostics: Exception) {
            owner.analytics.invoke("connections_sync_failed")
        }
    }
}
