/*
 * Reads the current session parameters once, loads them into the session store, then starts a
 * catalog sync for the same endpoints without waiting for it to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RefreshSessionAction(private val controller: SessionHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes only the first mapped value. If that value is null, the method returns
        // before any data is loaded or any sync is started.
        val parameters = controller.sessionStore.data
            .map { it.toSessionParams() }
            .distinctUntilChanged()
            .first() ?: return
        controller.sessionStore.loadData(parameters.cloudinaryUrl, parameters.supabaseUrl, parameters.keys)

        // Start a catalog sync for the loaded endpoints
        val catalogSyncManager = controller.catalogSyncManager
        // The sync is launched in the manager's own scope rather than in the scope passed in, so
        // invoke can return before the sync completes.
        catalogSyncManager.scope.launch {
            catalogSyncManager.syncAll(
                cloudinaryUrl = parameters.cloudinaryUrl,
                supabaseUrl = parameters.supabaseUrl
            )
        }

    }
}
