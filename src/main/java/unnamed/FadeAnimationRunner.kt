/*
 * Runs one animation of animator toward 1.0 as a coroutine body and finishes with UnitOutcome.
 * invoke creates a fresh copy bound to the given frame through create and starts it. invokeSuspend
 * starts the animation in label 0 and, if the animation suspends, completes on the resume in label
 * 1.
 */
package unnamed

class FadeAnimationRunner(
    @JvmField val animator: Animator2,
    frame: SuspendInvoker?,
) : CoroutineLambda(2, frame), BlurMaskCalculator {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(frame as SuspendInvoker, taskScope) as FadeAnimationRunner).invokeSuspend(UnitOutcome)
    }

    override fun create(frame: SuspendInvoker, value: Any?): SuspendInvoker {
        return FadeAnimationRunner(animator, frame)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val spec = CoroutineUtils.createChannel(150, 0, null, 6)
                // label is set before the call so that a resume skips straight to the finish.
                label = 1
                if (Animator2.animate(animator, 1.0f, spec, null, this, 12) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitOutcome
    }
}
