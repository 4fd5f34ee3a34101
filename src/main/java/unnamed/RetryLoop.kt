/*
 * Each invocation triggers one catalog refresh on the given view model.
 */
package unnamed

class RetryLoop(private val worker: BrowseViewModel2) {
    suspend operator fun invoke() {
        worker.refreshCatalogs()
    }
}
