package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the value, waits a second and then always asks for a retry.
class DelayedRetryAction(private val retryEnabled: Boolean) : suspend (FlowCollector<Boolean>, Throwable, Long) -> Boolean {

    override suspend fun invoke(request: FlowCollector<Boolean>, error: Throwable, attempt: Long): Boolean {
        request.emit(retryEnabled)
        delay(1000)
        // The error and attempt are never read, so every failure gets the same answer.
        return true
    }
}
