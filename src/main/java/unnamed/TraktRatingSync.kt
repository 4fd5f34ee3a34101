/*
 * For a key whose Trakt sync status is STOPPED, records fetched external data through addSource,
 * or a server error when there is no fetcher or it returns null.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class TraktRatingSync(
    private val repo: TraktSyncEngine,
    private val key: String,
    private val fetchExternalData: (suspend (String) -> ContextQuery?)?,
    private val currentState: ContextQuery?,
) {

    suspend fun run() {
        val bool = repo.pipeline.getSnapshot(CredentialKey.TRAKT).first()
        // Only the first snapshot emission is checked, and any other status leaves the repository
        // untouched.
        if (bool[key] != SyncState.Status.STOPPED) return
        val fetch = fetchExternalData
        if (fetch != null) {
            val fb = fetch(key)
            if (fb != null) {
                repo.addSource(key, fb)
                return
            }
        }
        // Keep an existing server error, otherwise record a new one.
        val s1 = currentState as? SyncState.ServerError ?: SyncState.ServerError(0)
        repo.addSource(key, s1)
    }
}
