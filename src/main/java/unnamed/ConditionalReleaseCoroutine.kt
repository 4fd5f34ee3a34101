/*
 * Returns at once on zero items; otherwise waits one frame, then calls O00.a(s), routing any
 * throwable to bj0.j.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun conditionalRelease(a: unnamed.TextRangeUtils, s: O00) {
    val a2 = ScrollMetrics.threshold
    if (a.itemCount() == 0) {
        return
    }
    val ao = CatalogSyncContinuation(15)
    unnamed.AppHelpers2.frameClock(coroutineContext).withFrame(ao)
    try { O00.a(s) } catch (e: Throwable) {
        bj0.j(e)
    }
}
