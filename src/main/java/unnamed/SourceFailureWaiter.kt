/*
 * Feeds each tracker event to onInstallEvent; run never returns normally.
 */
package unnamed

private class SourceFailureWaiter(private val state: UpdateInstallController) {
    suspend fun run(): Nothing {
        state.status.tracker.flow.collect { state.onInstallEvent(it) }
    }
}
