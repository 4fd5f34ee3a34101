/*
 * Reloads catalogs for the active request's mode and query; without an active request it does
 * nothing.
 */
package unnamed

internal class CollectSelectionContinuation(
    private val viewModel: BrowseViewModel,
) {
    suspend fun invoke() {
        val currentRequest = viewModel.activeRequest.value ?: return

        viewModel.loadCatalogs(
            currentRequest.mode,
            currentRequest.query
        )
    }
}
