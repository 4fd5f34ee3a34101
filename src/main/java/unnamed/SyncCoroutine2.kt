package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers a [SelectionTracker] on the service's binder and then suspends
 * until cancelled; cancellation detaches the render callbacks and clears the tracker.
 */
class SyncCoroutine2(
    private val service: ViewStateHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        val binder = service.binder
        val callbacks = binder.renderCallbacks
        callbacks.attach()
        val tracker = SelectionTracker(binder, callbacks)
        binder.selectionRef.set(tracker)
        suspendCancellableCoroutine<Nothing> { cancellable ->
            cancellable.invokeOnCancellation {
                callbacks.detach()
                binder.selectionRef.set(null)
            }
        }
    }
}
