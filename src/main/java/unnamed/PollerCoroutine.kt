/*
 * Each call runs one reload of the browse view model's sources.
 */
package unnamed

class PollerCoroutine(
    private val viewModel: BrowseViewModel,
) {
    suspend fun run() {
        viewModel.reloadSources()
    }
}
