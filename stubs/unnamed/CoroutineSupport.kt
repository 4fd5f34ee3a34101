// Stand-in for a renamed facade that R8 merged from kotlinx.coroutines' context, launch and flow operators; hands on to CoroutineLauncher.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Coroutine helpers that the app's bindings call: contexts joined, coroutines launched, flows combined. */
object CoroutineSupport {
    /** first + second: the two contexts joined, the second's elements winning. */
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): kE = CoroutineLauncher.plus(first, second)

    /** flow.distinctUntilChanged(): drops values equal to the one before. */
    @JvmStatic
    fun distinctFlow(flow: Any?): ZY = CoroutineLauncher.distinctUntilChanged(flow)

    /** combine(first, second, third, transform): the transform of the latest value of each flow. */
    @JvmStatic
    fun combine(first: Any?, second: Any?, third: Any?, transform: Any?): ZY =
        CoroutineLauncher.combine(first, second, third, transform)

    /** launch(scope, context, start, block) with the defaults the mask asks for (bit 0 context, bit 1 start). */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        CoroutineLauncher.launch(scope, context, start, block, defaults)
}
