// Stand-in for kotlinx.coroutines.AbstractCoroutine under its minified name F: the context (n) and the job-exception hook (M).
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/** A coroutine whose failure is handed to [M] (kotlinx's handleJobException). */
@OptIn(InternalCoroutinesApi::class)
abstract class F(@JvmField val n: kE, active: Boolean) : AbstractCoroutine<Unit>(n, true, active) {
    /** handleJobException: true when the failure was handled here. */
    open fun M(t: Throwable): Boolean = false

    override fun handleJobException(exception: Throwable): Boolean = M(exception)
}
