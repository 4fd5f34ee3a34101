/*
 * Runs one suspending animation of the Sb held in holder.c toward target, using spec. g makes a
 * fresh copy through s and starts it with NW1.a. On label 0, u starts the Sb.c call. If that call
 * suspends, a later resume enters label 1, which only hands the result to bj0.A before returning
 * NW1.a.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class AnimateFloatContinuation2(
    val holder: yk,
    val target: Float,
    val spec: kV1,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    var label = 0
    // s drops the value it is given, so every g call starts a new copy from label 0 with only the
    // constructor fields.
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as tE) as AnimateFloatContinuation2).u(NW1.a)
    }
    override fun s(completion: uD?, value: Any?): uD {
        return AnimateFloatContinuation2(holder, target, spec, completion)
    }
    override fun u(result: Any?): Any? {
        when (label)
        {
            0 -> {
                bj0.A(result)
                val animatable = holder.c as Sb
                val c = java.lang.Float(target)
                // label is set before the call, so resuming after a suspension enters branch 1
                // instead of starting the animation a second time.
                label = 1
                if (Sb.c(animatable, c, spec, null, this, 12) === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
            }
            1 -> bj0.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NW1.a
    }
}
