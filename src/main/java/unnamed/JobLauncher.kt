package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in [scope]; each [start] cancels the previous run before launching a new one.
 */
internal open class JobLauncher(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit,
) {
    private var job: Job? = null

    /**
     * Keeps concurrent starts from each launching a job and leaving one uncancelled.
     */
    @Synchronized
    fun start() {
        // cancel does not wait, so the old and new runs may briefly overlap.
        job?.cancel()
        job = scope.launch { runBlock() }
    }

    suspend fun runBlock() {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures other than cancellation are dropped.
        }
    }

    companion object
}
