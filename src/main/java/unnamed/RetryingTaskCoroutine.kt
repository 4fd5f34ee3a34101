/*
 * Only the first caller passes the compareAndSet on started; later calls return at once.
 * Non-cancellation failures in reset and check are swallowed. A null or ELIGIBLE result proceeds,
 * and any other result completes.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun retryTask(q: UpdateCoordinator) {
    if (!q.started.compareAndSet(false, true)) {
        return
    }
    try {
        val g = q.scheduler
        g.reset()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // ignored; the retry goes on
    }
    q.complete(null)
    var rp: UpdateEligibility? = null
    try {
        val d = q.eligibilityChecker
        rp = d.check()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // no result; handled as eligible below
    }
    if (rp == null || rp == UpdateEligibility.ELIGIBLE) {
        UpdateCoordinator.proceed(q, true)
    } else {
        q.complete(null)
    }
}
