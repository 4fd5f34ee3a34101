package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow, keeping track of the previous value's work in a shared reference.
 */
internal fun LatestTransformFlow.collectLatestBlock(
    collector: FlowCollector<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val previous = ValueRef(0)
    upstream.collect(LatestValueCollector(previous, this, this@collectLatestBlock, collector, 0))
}
