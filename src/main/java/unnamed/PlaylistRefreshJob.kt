/*
 * Resets progress, adds the last two pending back-stack entries to the handle, then collects the
 * refresh flow while tracking loading.
 */
package unnamed

import java.util.concurrent.CancellationException

class PlaylistRefreshJob(
    private val handle: PlaylistHandle,
    private val progress: ObservableFloatState,
    private val pending: OG0<List<NavBackStackEntry2>>,
    private val loading: OG0<Boolean>,
) {
    suspend fun run(flow: FlowTransform) {
        progress.setFloatValue(0.0f)
        // pending must hold at least two entries: the last one is added first, then the one before
        // it.
        val lastEntry = CollectionUtils.lastOrNull(pending.value) as NavBackStackEntry2
        handle.add(lastEntry)
        handle.add(pending.value[pending.value.size - 2])
        try {
            flow.collect(CoroutineStateMachine(loading, 19, progress))
            loading.value = false
            // The last entry is updated only when the flow completes normally. On cancellation,
            // loading is cleared and the exception is not rethrown.
            handle.update(lastEntry, false)
        } catch (e: CancellationException) {
            loading.value = false
        }
    }
}
