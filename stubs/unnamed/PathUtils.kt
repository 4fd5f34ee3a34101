// Stand-in for an R8-merged facade of library helpers (here kotlinx.coroutines.flow.first) in the compiled calling form.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Library helpers called with an explicit continuation, as compiled suspend code calls them. */
object PathUtils {
    /**
     * The flow's first value (kotlinx `first`), or COROUTINE_SUSPENDED while it waits; the value
     * then resumes [frame].
     */
    @JvmStatic
    fun first(flow: Any?, frame: Continuation<Any?>): Any? =
        (suspend { CoroutineLauncher.first(flow) }).startCoroutineUninterceptedOrReturn(frame)
}
