/*
 * Builds a flow over viewModel.state and collects it with a coroutine that forwards keys back to
 * the view model.
 */
package unnamed

class FlowCollectionStarter(private val viewModel: QueryViewModel) {
    suspend fun start() {
        val source = BlockFlow(StateReadingBlock(KeySelector(19), viewModel.state, null))
        val flow = FlowOperators.wrap(OperatorFlow(10, source))
        FlowOperators.collectWith(flow, KeyForwardingCoroutine(viewModel, null))
    }
}
