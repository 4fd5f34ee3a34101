// Stand-in for a minified facade that R8 merged with kotlinx.coroutines' scope builders; only the coroutine part.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.coroutineScope as kotlinxCoroutineScope

/**
 * R8 merged several classes under this name. Its coroutine members make scopes (the app's
 * [ContextScope]) and run scoped blocks, handing on to kotlinx-coroutines.
 */
object CoroutineUtils {
    /** CoroutineScope(context): a scope of the context, with a new Job when it has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScope =
        ContextScope(CoroutineContextView.of(if (context[Job] != null) context else context + Job()))

    /** Another name of [createScope]. */
    @JvmStatic
    fun newScope(context: CoroutineContext): ContextScope = createScope(context)

    /** Another name of [createScope]. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): ContextScope = createScope(context)

    /** coroutineScope(block) for a Java lambda of receiver and continuation. */
    @JvmStatic
    suspend fun coroutineScope(block: Any?): Any? =
        kotlinxCoroutineScope { invokeSuspend(block, tD(this.coroutineContext)) }

    /** Whether the scope's job (if it has one) is still active. */
    @JvmStatic
    fun isActive(scope: Any?): Boolean = CoroutineLauncher.scopeOf(scope).isActive
}
