/*
 * Two-step state machine that runs block on receiver, passing itself as the continuation. With
 * label 0 it starts the block; if the block suspends, the resumed call with label 1 returns its
 * result. Any later resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class RunBlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: suspend Any?.() -> Any?,
    val receiver: Continuation<Any?>,
) : ContinuationBase(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed incoming result is rethrown before the block starts.
                ResultChecks.throwOnFailure(result)
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // The block suspended; its result arrives here.
                ResultChecks.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
