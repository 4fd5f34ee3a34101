/*
 * Loads the task's result; a cancellation becomes null when the task itself reports cancelled, and
 * is otherwise rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class QueryExecutor(query: SearchQuery2, private val job: QueryTask) {
    suspend fun loadResult(): Any? {
        try {
            val result = job.load()
            return result.result
        } catch (e: CancellationException) {
            if (job.isCancelled()) {
                return null
            }
            throw e
        }
    }
}
