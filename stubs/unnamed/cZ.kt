// Stand-in for kotlinx.coroutines.flow.SafeFlow (the flow { } builder's flow) under its minified name.
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A cold flow that runs its block for each collector; also wraps another flow (Room's table flows). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class cZ(private val block: suspend FlowCollector<Any?>.() -> Unit) : AbstractFlow<Any?>(), ChannelFlowSource<Any?> {

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>) : this({ emitAll(upstream as Flow<Any?>) })

    /** flow { loop.run(this) }: a PeriodicRefreshLoop's ticks (HomeViewModel2's refresh ticks). */
    @Suppress("UNCHECKED_CAST")
    constructor(loop: PeriodicRefreshLoop) : this({ loop.run(this as FlowCollector<Unit>) })

    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        collector.block()
    }
}
