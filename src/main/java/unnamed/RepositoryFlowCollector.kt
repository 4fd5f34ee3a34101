package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the collector to [source] so it emits its values into it.
 */
class RepositoryFlowCollector(private val source: FlowSource) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Suspends until emitTo returns, and anything it throws goes to the collector's caller.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        source.emitTo(collector)
    }
}
