// Stand-in for a renamed facade that R8 merged from kotlinx.coroutines' CoroutineScope(context) factory and kotlin.time's system clock.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock

/** The platform pieces that the app's bindings build on: scopes and the clock. */
object Platform {
    /** The system's wall clock (Clock.System). */
    @JvmField
    val clock: Clock = Clock.System

    /**
     * CoroutineScope(context): a scope of the context, with a new job when the context has none.
     * It is made under the minified name, which is a ContextScope too, as the bindings' users take
     * either.
     */
    @JvmStatic
    fun scope(context: CoroutineContext): tD = tD(CoroutineUtils.createScope(context).context)
}
