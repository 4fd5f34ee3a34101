// Stand-in for kotlinx.coroutines.flow.FlowCollector's Kotlin side, for the renamed SuspendInvoker.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspend form of [SuspendInvoker.callSuspend] (a flow collector's emit). Java implementers
 * override the form that takes the renamed continuation, Kotlin implementers this suspend one; each
 * form's default calls the other, so a caller of either form reaches the implementation. It is a
 * kotlinx FlowCollector too: emit hands each value to callSuspend, so a SuspendInvoker can collect
 * a kotlinx flow.
 */
interface SuspendInvokerBase : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun callSuspend(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        (this as SuspendInvoker).callSuspend(value, ForeignContinuation.of(continuation) as Continuation)
    }

    override suspend fun emit(value: Any?) {
        callSuspend(value)
    }
}
