/*
 * Stores the entitlement, checks for an update, and stores the entitlement again only when an
 * update is available.
 */
package unnamed

class RunnerPipelineCoroutine(
    private val viewModel: LibrarySyncViewModel,
) {
    suspend fun run() {
        viewModel.entitlement.storeEntitlement()
        val update = viewModel.maybeRefreshOnLaunch.checkForUpdate()
        if (update is UpdateAvailable) {
            viewModel.entitlement.storeEntitlement()
        }
    }
}
