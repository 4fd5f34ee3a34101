package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits [delayMillis], then runs [action]: the update install controller's delayed follow-up,
 * launched as a Java suspend lambda (scope, continuation). The third argument is the compiled
 * lambda's completion, always null when launched.
 */
class DelayedActionRunner(
    private val delayMillis: Long,
    private val action: U20,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            delay(delayMillis)
            action.invoke()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
