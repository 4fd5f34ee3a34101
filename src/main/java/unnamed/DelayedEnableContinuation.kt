/*
 * Suspends through qT1.A with 450 and then sets state to true, as a two-label coroutine step. g
 * makes a fresh copy through s that shares the same state. If qT1.A suspends, resuming at label 1
 * goes straight to setting the flag.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class DelayedEnableContinuation(
    val state: OG0,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    var label = 0
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as tE) as DelayedEnableContinuation).u(NW1.a)
    }
    override fun s(completion: uD?, value: Any?): uD {
        return DelayedEnableContinuation(state, completion)
    }
    override fun u(result: Any?): Any? {
        when (label)
        {
            0 -> {
                bj0.A(result)
                label = 1
                if (qT1.A(450L, this) === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
            }
            1 -> bj0.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNUSED_VARIABLE")
        val spacing = qo0.a
        // Reached both when qT1.A returns without suspending and after a resume, so one run sets
        // the flag once, always to true.
        state.setValue(true)
        return NW1.a
    }
}
