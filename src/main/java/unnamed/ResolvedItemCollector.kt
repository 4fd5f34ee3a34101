/*
 * Collects the held flow with a DelegatingSuspendAction that wraps the given FetchEngine.
 */
package unnamed

class ResolvedItemCollector(
    private val flow: ValueHolder2,
) {
    suspend fun collect(item: FetchEngine) {
        flow.collect(DelegatingSuspendAction(item, 2))
    }
}
