/*
 * Suspending three-argument lambda that emits one fixed value, chosen by kind, to a collector. e
 * makes a fresh instance bound to the given continuation, stores the collector in it and starts u.
 * In u, label 0 emits through collector.n and label 1 resumes after a suspended emit; both end
 * with NW1.a.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class MainActivity2(
    arity: Int,
    d: uD,
    val kind: Int,
) : Or1(arity, d), a30 {

    var label = 0

    /**
     * Set only by e; calling u on an instance that did not come from e throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collector: aZ

    override fun e(o: Any?, o1: Any?, o2: Any?): Any? {
        val collector = o as aZ
        val continuation = o2 as uD
        val copy = when (kind) {
            0 -> MainActivity2(3, continuation, 0)
            1 -> MainActivity2(3, continuation, 1)
            2 -> MainActivity2(3, continuation, 2)
            3 -> MainActivity2(3, continuation, 3)
            else -> MainActivity2(3, continuation, 4)
        }
        copy.collector = collector
        return copy.u(NW1.a)
    }

    override fun u(o: Any?): Any? {
        val suspended = uE.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                bj0.A(o)
                // the fixed value this variant emits
                val value: Any = when (kind) {
                    0 -> "english"
                    1 -> LO0(nQ.l, rQ.l)
                    2 -> false
                    3 -> false
                    else -> Rm.a
                }
                label = 1
                if (collector.n(value, this) === suspended) {
                    return suspended
                }
            }
            1 -> bj0.A(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NW1.a
    }
}
