/*
 * Handles one press gesture as a suspend step. It starts a job in the given scope, waits on
 * gestureScope.f, then emits values to interactionSource based on that job's state and the boolean
 * result. label names the resume point: 1 after the wait, 2 after au0.m on the job, 3 after the
 * first emit, and 4 or 5 after the final emit. saved carries the scope, then the job, then the
 * pending second value between steps. Every path that finishes clears node.M.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class RetryFlowContinuation(
    val gestureScope: eX0,
    val pressPosition: Long,
    val interactionSource: qG0,
    val node: z,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    // Keeps the gesture result across the suspension at label 2, where locals are not kept.
    var released = false
    var label = 0
    var saved: Any? = null
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as tE) as RetryFlowContinuation).u(NW1.a)
    }
    override fun s(completion: uD?, value: Any?): uD {
        val n2 = RetryFlowContinuation(gestureScope, pressPosition, interactionSource, node, completion)
        n2.saved = value
        return n2
    }
    override fun u(result: Any?): Any? {
        val node = this.node
        val interactionSource = this.interactionSource
        var delayJob: ge0? = null
        var awaited: Any? = null
        var success = false
        var release: hX0? = null
        // 0: release awaited, 1: delayed press job finished, 2: press emitted
        var step: Int
        when (label)
        {
            0 -> {
                bj0.A(result)
                val scope = saved as tE
                val delayedPress = m(this.node, pressPosition, this.interactionSource, null)
                // The job is started through l62.a0 before the wait begins and is kept in saved,
                // so label 1 can recover it.
                delayJob = l62.a0(scope, null, null, delayedPress, 3)
                saved = delayJob
                label = 1
                awaited = gestureScope.f(this)
                if (awaited === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
                step = 0
            }
            1 -> {
                delayJob = saved as ge0
                bj0.A(result)
                awaited = result
                step = 0
            }
            2 -> {
                success = released
                bj0.A(result)
                step = 1
            }
            3 -> {
                release = saved as hX0
                bj0.A(result)
                step = 2
            }
            4, 5 -> {
                bj0.A(result)
                node.M = null
                return NW1.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 0)
        {
            success = awaited as Boolean
            // When delayJob.c() is false, any value held in node.M is finished with hX0 if success
            // is true, or fX0 if not, and nothing is built from pressPosition.
            if (!delayJob!!.c())
            {
                val press = node.M
                if (press != null)
                {
                    val end: kd0 = if (success) hX0(press) else fX0(press)
                    saved = null
                    label = 5
                    if (interactionSource.a(end, this) === uE.COROUTINE_SUSPENDED)
                    {
                        return uE.COROUTINE_SUSPENDED
                    }
                }
                node.M = null
                return NW1.a
            }
            // Otherwise the result is stored in released, and the job goes to au0.m; resuming at
            // label 2 restores success from released.
            saved = null
            released = success
            label = 2
            if (au0.m(delayJob, this) === uE.COROUTINE_SUSPENDED)
            {
                return uE.COROUTINE_SUSPENDED
            }
            step = 1
        }
        if (step == 1)
        {
            // A false result on this path emits nothing.
            if (!success)
            {
                node.M = null
                return NW1.a
            }
            // Both values are built before the first emit, and the second is kept in saved, so
            // resuming at label 3 can still emit it at label 4.
            val press = gX0(pressPosition)
            release = hX0(press)
            saved = release
            label = 3
            if (interactionSource.a(press, this) === uE.COROUTINE_SUSPENDED)
            {
                return uE.COROUTINE_SUSPENDED
            }
        }
        saved = null
        label = 4
        if (interactionSource.a(release!!, this) === uE.COROUTINE_SUSPENDED)
        {
            return uE.COROUTINE_SUSPENDED
        }
        node.M = null
        return NW1.a
    }
}
