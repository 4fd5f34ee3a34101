/*
 * Fetches through the sync client with retry under the given key. The request is an
 * AuthorizedFetchJob built from the type and the state's current value, which is cast to String.
 */
package unnamed

class MdblistWatchCollector(
    private val engine: MdbListImportEngine,
    private val state: ConnectionState,
) {
    suspend operator fun invoke(type: String): Any? =
        engine.syncClient.fetchWithRetry(
            "connections_mdblist_watched_unavailable_",
            AuthorizedFetchJob(
                engine.syncClient,
                type,
                state.value as String,
                null,
                0,
            ),
        )
}
