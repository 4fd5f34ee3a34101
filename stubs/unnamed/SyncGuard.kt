// Stand-in for kotlinx.coroutines.sync.Semaphore and its implementation base under the renamed names LoadLimiter, SyncGuard and SyncGuardRelease; hands on to kotlinx-coroutines.
package unnamed

import kotlinx.coroutines.sync.Semaphore

/** A semaphore: acquire suspends until a permit is free, release gives one back. */
interface LoadLimiter {
    suspend fun acquire()

    fun release()
}

/** Another name of [LoadLimiter], the semaphore. */
interface SyncGuard : LoadLimiter

/**
 * The semaphore implementation the app's copied classes extend (AnalysisResultSink): permits in
 * all, of which acquiredPermits are taken from the start. A served kotlinx semaphore does the work.
 */
open class SyncGuardRelease(permits: Int, acquiredPermits: Int) {
    private val semaphore = Semaphore(permits, acquiredPermits)

    suspend fun acquire() = semaphore.acquire()

    fun release() = semaphore.release()
}

/** Semaphore(permits): a semaphore with every permit free. */
object Limiters {
    @JvmStatic
    fun create(permits: Int): AnalysisResultSink = AnalysisResultSink(permits, 0)
}
