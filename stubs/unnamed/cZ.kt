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

// ---- Stand-in for the flow that kotlinx.coroutines' onEach returns, under its renamed name
// ---- CatchingFlow2 (added for the start path).

/**
 * Each value of [upstream] goes to [action] (a suspend function of the value) and then on to the
 * collector, as onEach does.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class CatchingFlow2(private val upstream: Flow<*>, private val action: Any?) : AbstractFlow<Any?>() {

    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val onEach = action as suspend (Any?) -> Unit
        upstream.collect { value ->
            onEach(value)
            collector.emit(value)
        }
    }
}

