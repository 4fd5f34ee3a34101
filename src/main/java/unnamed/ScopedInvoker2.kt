/*
 * Runs the inner suspend call alongside a job launched in the given scope that runs block, and
 * cancels that job once inner returns or throws.
 */
package unnamed

class ScopedInvoker2(
    private val inner: suspend () -> Any?,
    private val block: () -> Unit,
) {
    suspend fun invoke(scope: ScopeContext): Any? {
        // UNDISPATCHED makes block start at once on the current thread, before inner begins, until
        // its first suspension.
        val timeoutJob = CoroutineLauncher.launch(
            scope = scope,
            start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
            block = { block() },
        )

        return try {
            inner()
        } catch (e: Exception) {
            val context = scope.coroutineContext
            MediaUtils.ensureActive(context)
            throw e
        } finally {
            // Cancelling in finally stops the side job on success, failure or cancellation alike.
            timeoutJob.cancel(null)
        }
    }
}
