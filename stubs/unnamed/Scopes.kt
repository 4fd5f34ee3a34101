// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the renamed holder Scopes; hands on to Platform.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Another name of [Platform]'s scope factory, as the module factories call it. */
object Scopes {
    /** CoroutineScope(context): a scope of the context, with a new job when the context has none. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): ContextScope = Platform.scope(context)
}
