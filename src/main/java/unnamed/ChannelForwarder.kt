package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Queues an update message for the holder's actor, starts the actor if idle and waits for the result. */
class ChannelForwarder(
    val holder: OH,
    val body: Z20,
) {
    suspend operator fun invoke(scope: tE): Any? {
        val ack = Si.c()
        val state = holder.g.g()
        val message = fC0(body, ack, state, scope.v())
        val actor = holder.k
        val result = (actor.n as lk).m(message)
        // A closed channel rethrows its close cause, or reports a normal close when there is none.
        if (result is Ot) throw Qt.a(result) ?: xv("Channel was closed normally")
        if (result is Pt) throw IllegalStateException("Check failed.")
        // Only the caller that raises the counter from zero starts the actor.
        if (((actor.o as s60).m as AtomicInteger).getAndIncrement() == 0) {
            l62.a0(actor.l as tE, null, null, ng1(actor, null), 3)
        }
        return ack.t()
    }
}
