/*
 * A one-shot continuation that moves through three labels. The first resume runs block with
 * receiver and itself. The second returns that result, and any later resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation

class CoroutineStarter(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: (Continuation<Any?>, Continuation<Any?>) -> Any?
) : RestrictedContinuation(completion) {
    var label = 0

    override fun invokeStep(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            // Label 2 marks completion, so another resume reaches the exception above.
            label = 2
            ResultChecks.throwOnFailure(result)
            return result
        }
        label = 1
        ResultChecks.throwOnFailure(result)
        return block(receiver, this)
    }
}
