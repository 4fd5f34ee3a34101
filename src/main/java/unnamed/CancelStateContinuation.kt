/*
 * Suspending two-argument lambda that makes one call, Sl1.a, passing the owner, both ids, the
 * timestamp, rD0.CANCELLED and the text "CANCELLED". g builds a fresh copy through s, bound to the
 * given continuation, and starts it with NW1.a. In u, label 0 makes the call and label 1 is the
 * resume point if that call suspended; both paths end with NW1.a.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class CancelStateContinuation(
    val owner: Sl1,
    val firstId: String,
    val secondId: String,
    val timestamp: Long,
    d: uD,
) : Or1(2, d), Z20 {

    var label = 0

    override fun g(o: Any?, o1: Any?): Any? {
        return (s(o1 as uD, o) as CancelStateContinuation).u(NW1.a)
    }

    override fun s(d: uD, o: Any?): uD {
        return CancelStateContinuation(owner, firstId, secondId, timestamp, d)
    }

    override fun u(o: Any?): Any? {
        val suspended = uE.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                bj0.A(o)
                label = 1
                if (Sl1.a(owner, firstId, secondId, timestamp, rD0.CANCELLED, "CANCELLED", this) === suspended) {
                    return suspended
                }
            }
            1 -> bj0.A(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NW1.a
    }
}
