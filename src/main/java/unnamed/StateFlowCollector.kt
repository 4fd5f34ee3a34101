/*
 * Turns the holder's source into a flow and hands each value to listener via DispatchAction.
 */
package unnamed

class StateFlowCollector(
    private val stateHolder: StateHolder,
    private val listener: Listener,
) {
    suspend fun collect() {
        val flow = CoroutineHelper.toFlow(stateHolder.source)
        flow.collect(DispatchAction(9, listener))
    }
}
