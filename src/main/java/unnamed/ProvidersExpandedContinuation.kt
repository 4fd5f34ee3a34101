/*
 * Suspending two-argument lambda that passes the expanded flag with the key
 * "hub.catchup.providersExpanded" to model.i.e. g builds a copy through s, bound to the given
 * continuation, and starts it. In u, label 0 makes the call and label 1 is its resume point if it
 * suspended; both return NW1.a.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class ProvidersExpandedContinuation(
    val model: Kr,
    val expanded: Boolean,
    d: uD,
) : Or1(2, d), Z20 {

    var label = 0

    override fun g(o: Any?, o1: Any?): Any? {
        return (s(o1 as uD, o) as ProvidersExpandedContinuation).u(NW1.a)
    }

    override fun s(d: uD, o: Any?): uD {
        return ProvidersExpandedContinuation(model, expanded, d)
    }

    override fun u(o: Any?): Any? {
        val suspended = uE.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                bj0.A(o)
                label = 1
                if (model.i.e("hub.catchup.providersExpanded", expanded, this) === suspended) {
                    return suspended
                }
            }
            1 -> bj0.A(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NW1.a
    }
}
