// Stand-in for kotlinx.coroutines' context and flow operators under the renamed holder CoroutineOps; hands on to CoroutineSupport.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Another name of [CoroutineSupport]'s context and flow operators, as the module factories call them. */
object CoroutineOps {
    /** first + second: the two contexts joined, the second's elements winning. */
    @JvmStatic
    fun plusContext(first: CoroutineContext, second: CoroutineContext): kE = CoroutineSupport.plus(first, second)

    /** flow.distinctUntilChanged(). */
    @JvmStatic
    fun distinct(flow: Any?): ZY = CoroutineSupport.distinctFlow(flow)
}
