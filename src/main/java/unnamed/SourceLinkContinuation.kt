/*
 * Suspending lambda that looks up a SourceInstance for sourceId and itemId through manager.m. If
 * one is found and manager.u accepts it, it calls k on manager.r with a key, a client wrapper and
 * a loader, and returns that result. A missing instance or a false from manager.u returns ep.a
 * instead. Labels 0, 1 and 2 mark the start, the resume after the lookup and the resume after k.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.source.api.SourceInstance

class SourceLinkContinuation(
    val manager: zo,
    val sourceId: String,
    val itemId: String,
    d: uD,
) : Or1(2, d), Z20 {

    var label = 0

    override fun g(o: Any?, o1: Any?): Any? {
        return (s(o1 as uD, o) as SourceLinkContinuation).u(NW1.a)
    }

    override fun s(d: uD, o: Any?): uD {
        return SourceLinkContinuation(manager, sourceId, itemId, d)
    }

    override fun u(o: Any?): Any? {
        var result = o
        val suspended = uE.COROUTINE_SUSPENDED
        val manager = this.manager
        when (label) {
            0 -> {
                bj0.A(result)
                label = 1
                zo.J
                result = manager.m(sourceId, itemId, this)
                if (result === suspended) return suspended
            }
            1 -> bj0.A(result)
            2 -> {
                bj0.A(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached directly from label 0 or on resume at label 1; either way result holds the
        // lookup's outcome.
        val sourceInstance = result as SourceInstance?
        val empty = ep.a
        if (sourceInstance == null) {
            return empty
        }
        zo.J
        if (!manager.u(sourceInstance)) {
            return empty
        }
        val client = manager.j(sourceInstance)
        val key = rj1(sourceId, itemId)
        val wrapper = i(client, 8, manager)
        val loader = jb(manager, sourceInstance, null, 3)
        // Resuming at label 2 returns k's result unchanged.
        label = 2
        result = (manager.r as qt1).k(key, wrapper, loader, this)
        if (result === suspended) return suspended
        return result
    }
}
