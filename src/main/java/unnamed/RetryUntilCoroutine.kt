package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Up to six attempts, each after a frame: finishes early once [isPending] is false or [check]
 * reports true, and calls [onFinish] on every way out.
 */
class RetryUntilCoroutine(
    val target: RetryTarget?,
    val onFinish: (RetryTarget) -> Unit,
    val isPending: (RetryTarget) -> Boolean,
    val check: RetryCheck,
) {
    suspend operator fun invoke() {
        // Without a target nothing runs and onFinish is never called.
        val target = target ?: return
        repeat(6) {
            Ci0.x(coroutineContext).a(FrameTickLambda(15))
            if (!isPending(target)) {
                onFinish(target)
                return
            }
            // A check that throws counts as not done, so the attempts continue.
            val done = runCatching { check.evaluate() }.getOrNull()
            if (done == true) {
                onFinish(target)
                return
            }
        }
        // After six attempts onFinish runs even though the check never passed.
        onFinish(target)
    }
}
