/*
 * Runs the retry policy on a new attempt collector bound to the caller's coroutine context.
 * Emissions go straight to upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RetryingCollector(
    val upstream: SuspendInvoker,
    val retryPolicy: ListLauncher
) : SuspendInvoker {
    suspend fun collect() {
        val attempt = AttemptCollector(upstream, coroutineContext)
        try {
            retryPolicy.launch(attempt)
        } finally {
            // This runs in finally, so the attempt is released even if the policy throws.
            attempt.release()
        }
        // Nested collectors run their own action after this one.
        if (upstream is RetryingCollector) {
            upstream.collect()
        }
    }

    override suspend fun emit(value: Any?) = upstream.emit(value)
}
