package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/** Awaits the worker's result while a helper job runs in the scope; the job is cancelled once the wait ends. */
internal class ScopedInvokeAction(
    private val worker: Channel2,
) {
    suspend fun run(scope: CoroutineScope): MouseWheelScrollDelta {
        // This job only suspends; the finally cancels it whether receive returns or throws.
        val job = scope.launch {
            awaitCancellation()
        }
        try {
            // A value of another type throws ClassCastException.
            return worker.receive() as MouseWheelScrollDelta
        } finally {
            job.cancel()
        }
    }
}
