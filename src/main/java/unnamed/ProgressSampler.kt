/*
 * Runs an offset animation as a hand-written coroutine state machine. Given a Float target, it
 * derives a length from the target and owner.velocity and builds a spec repeated owner.iterations
 * times or forever. It snaps owner.offset to 0, animates it to the target, and snaps it back to 0
 * whether the animation completes or fails, rethrowing a failure afterwards. step records where to
 * resume: 1 after the first snap, 2 after animateTo, 3 after the final snap, and 4 after the snap
 * that precedes a rethrow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.ceil

class ProgressSampler(
    val owner: MarqueeNode,
    completion: Continuation<Any?>,
) : ContinuationLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    var job: AnimationPlan? = null
    var step: Int = 0
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation works on a fresh copy that holds the target, so no state carries over
        // between calls.
        return (create(p2 as Continuation<Any?>, p1) as ProgressSampler).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val sampler = ProgressSampler(owner, completion)
        sampler.value = value
        return sampler
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // A null target finishes at once without touching the offset.
                val target = value as Float? ?: return Unit

                val samples = owner.iterations
                val updateMs = owner.initialDelayMillis
                val bufferMs = owner.delayMillis
                val speed = owner.velocity

                val rate = abs(NodeUtils.requireLayoutNode(owner).density.toPx(speed)) / 1000.0f
                // Example: a target of 300 with a velocity converting to 100 px gives a rate of
                // 0.1 and ceil(3000.0) = 3000.
                val frames = ceil(target / rate).toInt()

                val channel = Channel2(frames, bufferMs, Easings.DEFAULT)
                // Simplifies to delayMillis minus initialDelayMillis, so 1200 and 1000 give 200.
                val offsetMs = ((-bufferMs + updateMs) * -1).toLong()
                val job = if (samples == Int.MAX_VALUE) {
                    CoroutineUtils.repeatForever(channel, null, offsetMs, 2)
                } else {
                    RepeatedAnimation(samples, channel, PlaybackMode.Restart, offsetMs)
                }

                // Kept in fields so step 1 can continue with animate if snapTo suspends.
                this.value = target
                this.job = job
                step = 1
                if (owner.offset.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return animate(target, job)
            }

            1 -> {
                val job = this.job
                val target = value as Float?
                ResultChecks.throwOnFailure(result)
                return animate(target, job)
            }

            2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return resetAfterFailure(e)
                }
                return resetAfterAnimation()
            }

            3 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            // The saved error is rethrown only once the reset snap succeeds; a failure of the snap
            // itself propagates instead.
            4 -> {
                val error = value as Throwable
                ResultChecks.throwOnFailure(result)
                throw error
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun animate(target: Float?, job: AnimationPlan?): Any? {
        try {
            val offset = owner.offset
            // Clearing value frees it to carry a failure to step 4.
            value = null
            this.job = null
            step = 2
            if (AnimatedValue.animateTo(offset, target, job, null, this, 12) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            return resetAfterFailure(e)
        }
        return resetAfterAnimation()
    }

    private fun resetAfterAnimation(): Any? {
        step = 3
        if (owner.offset.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Resets the offset, then rethrows the failure of the animation.
    private fun resetAfterFailure(error: Throwable): Any? {
        val offset = owner.offset
        value = error
        job = null
        step = 4
        if (offset.snapTo(this, 0.0f) !== COROUTINE_SUSPENDED) {
            throw error
        }
        return COROUTINE_SUSPENDED
    }
}
