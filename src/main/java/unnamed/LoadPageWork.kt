/*
 * Loads one page from a paged query source, registering a database tracker observer on first use
 * and turning non-cancellation failures into a PageFailure result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadPageWork(
    val source: PagedQuerySource,
    val request: PageRequest,
) : suspend (CoroutineScope) -> PageResult {
    override suspend fun invoke(scope: CoroutineScope): PageResult {
        // Register the observer with the database only once.
        val cleanup = source.cleanup
        val db = source.db
        // compareAndSet lets a single caller win registration even under concurrent loads; every
        // later call sees true and skips it.
        if (cleanup.flag.compareAndSet(false, true)) {
            val tracker = db.tracker
            tracker.register(TrackerObserver(tracker, cleanup))
        }
        val count = source.counter.get()
        return try {
            if (count == -1) db.withTransaction { source.loadInitial(request) }
            else source.loadWithCount(request, count)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PageFailure(e)
        }
    }
}
