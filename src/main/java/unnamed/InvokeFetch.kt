/*
 * Reads the fetch function from the manager's request and calls it once.
 */
package unnamed

class InvokeFetch(
    private val manager: SyncManager,
) {
    suspend operator fun invoke() {
    val fetch = manager.request.fetch
    fetch()
}
}
