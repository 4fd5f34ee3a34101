/*
 * Suspending lambda that runs block only if gate.l, cast to PI, grants a slot, then calls PI.a
 * with the same job whether block succeeds or throws. At label 0 it reads the job stored under
 * JR.t in the context of the scope passed to s and calls PI.b with slot and that job. A false
 * answer ends with NW1.a, without running block or calling PI.a. Label 2 resumes after block,
 * label 3 after a normal release, and label 4 after a release that must rethrow.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class SupervisedInvokeContinuation(
    val gate: xM0,
    val slot: Int,
    val block: jb,
    d: uD,
) : Or1(2, d), Z20 {

    var label = 0

    /**
     * Holds the scope until label 0 reads it, then the job during labels 1 and 2, the failure at
     * label 4, and null after a normal release.
     */
    var saved: Any? = null

    override fun g(o: Any?, o1: Any?): Any? {
        return (s(o1 as uD, o) as SupervisedInvokeContinuation).u(NW1.a)
    }

    override fun s(d: uD, q: Any?): uD {
        val continuation = SupervisedInvokeContinuation(gate, slot, block, d)
        continuation.saved = q
        return continuation
    }

    override fun u(o: Any?): Any? {
        val suspended = uE.COROUTINE_SUSPENDED
        val gate = this.gate
        val job: ge0
        var failure: Throwable? = null
        when (label) {
            0, 1 -> {
                val acquired: Any?
                if (label == 0) {
                    bj0.A(o)
                    val element = (saved as tE).v().S(JR.t)
                        ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                    job = element as ge0
                    saved = job
                    label = 1
                    acquired = (gate.l as PI).b(slot, job, this)
                    if (acquired === suspended) return suspended
                } else {
                    job = saved as ge0
                    bj0.A(o)
                    acquired = o
                }
                if (!(acquired as Boolean)) return NW1.a
                try {
                    saved = job
                    label = 2
                    if (block.invoke(this) === suspended) return suspended
                } catch (e: Throwable) {
                    // A throw from block.invoke here, or from bj0.A when resuming at label 2, is
                    // kept as failure so that PI.a still runs.
                    failure = e
                }
            }
            2 -> {
                job = saved as ge0
                try {
                    bj0.A(o)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            3 -> {
                bj0.A(o)
                return NW1.a
            }
            4 -> {
                val error = saved as Throwable
                bj0.A(o)
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // release the job's slot, then rethrow a failure of the block
        if (failure != null) {
            saved = failure
            label = 4
            if ((gate.l as PI).a(job, this) !== suspended) {
                // If PI.a finishes without suspending, the failure is thrown now; otherwise label
                // 4 rethrows it on resume.
                throw failure
            }
            return suspended
        }
        saved = null
        label = 3
        if ((gate.l as PI).a(job, this) === suspended) return suspended
        return NW1.a
    }
}
