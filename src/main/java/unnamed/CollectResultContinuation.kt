package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the state first, then emits everything derived from it.
 */
internal fun StateLoader.stateFlowBlock(): suspend FlowCollector<Any?>.() -> Unit = {
    load()
    val currentState = state
    emitAll(l62.D { currentState.value })
}
