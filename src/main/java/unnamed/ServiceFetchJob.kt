/*
 * Reads the current state for a service and provider pair, then triggers a refresh and returns the
 * value captured before it.
 */
package unnamed

internal class ServiceFetchJob(
    private val owner: ContentService,
    private val service: String,
    private val provider: String,
) {
    suspend fun run(): OwedState {
        val entries = (owner.sync as DefaultSyncStore).findInstance(service, provider).value
        owner.refreshEntries(service, provider)
        return entries
    }
}
