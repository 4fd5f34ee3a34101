/*
 * Acts on the dispatch state. While waiting for size, it collects the flow into the source, and
 * while calling dispatch it does nothing.
 */
package unnamed

import unnamed.Flow
import unnamed.SharedSlotPool
import unnamed.ItemSource

class StateDispatchContinuation(
    private val flow: Flow,
    private val source: ItemSource,
    private val value: Any?,
) {
    suspend fun invoke(state: DispatchState) {
        when (state) {
            DispatchState.WAITING_FOR_SIZE -> flow.collect(source as SharedSlotPool)
            DispatchState.CALLING_DISPATCH -> {}
            DispatchState.FINISHED_DISPATCH -> {
                // When finished, a SuspendResult value resets the source's replay cache; any other
                // value is passed to tryEmit.
                if (value === SuspendResult) {
                    (source as ItemSource).resetReplayCache()
                } else {
                    (source as ItemSource).tryEmit(value)
                }
            }
        }
    }
}
