package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

suspend fun cleanup(scope: CoroutineScope, state: TrackSelectionState2) {
    // Empty queue: nothing is awaited or disconnected.
    if (state.queue.count() == 0) return
    // Wait for the scheduler of the current context before disconnecting.
    schedulerIn(coroutineContext).runNext(ScheduledAction(15))
    // Disconnect errors are dropped.
    runCatching {
        disconnect(state.connection)
    }
}
