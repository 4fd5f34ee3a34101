/*
 * Fills in a state for one key only while the stored MDBList map shows it as loading. It publishes
 * the fallback lookup's result if that gives one, otherwise the given fallback value.
 */
package unnamed

class MdbListLoader(
    private val store: MdbListSyncManager,
    private val key: String,
    private val fallback: (suspend (String) -> ListState?)?,
    private val fallbackValue: ListState,
) {
    suspend operator fun invoke() {
        val storedTokens = CoroutineLauncher.first(store.stateStore.flowFor(AuthState2.MDBLIST)) as Map<*, *>
        val savedToken = storedTokens[key]
        // Any key not currently in the loading state returns early, so an existing result is never
        // overwritten here.
        if (savedToken != LoadingState) {
            return
        }

        val fallbackFd = fallback?.let { it(key) }
        if (fallbackFd != null) {
            store.publishState(key, fallbackFd)
        } else {
            // A fallback value that is not a CountResult is published as CountResult(0).
            val state = fallbackValue as? CountResult ?: CountResult(0)
            store.publishState(key, state)
        }
    }
}
