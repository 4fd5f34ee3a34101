/*
 * Forwards every value of the sync manager's state flow to the given collector.
 */
package unnamed

class MediaFlowCollector(
    private val provider: IN<SyncManager>,
) {
    suspend fun collect(collector: FlowCollector2) {
        val flow = provider.get().stateFlow
        CoroutineHelper.emitAll(collector, flow)
    }
}
