/*
 * Watches an activity counter and settles a connection status once traffic goes quiet or a time
 * budget runs out. At every 15000 step it re-reads listener.counter and adds the step to
 * idleClock.stopNanos. It grows an idle total while the count is unchanged and resets that total
 * on any change. As soon as connectionState.status becomes non-null it cancels metricsSource and
 * stops.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import java.util.concurrent.atomic.AtomicLong

class IdleConnectionMonitor(
    val listener: LongKeyCache,
    val connectionState: ConnectionState,
    val idleClock: PerformanceTimer,
    val metricsSource: DeferredJob,
    completion: SuspendContinuation?
) : LambdaImpl(2, completion),
        BinaryFunction {

    /**
     * lastCount and idleMillis keep the loop's locals across a suspension: they are written before
     * each delay and read back when label is 1.
     */
    var lastCount: Long = 0L

    var idleMillis: Long = 0L

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as SuspendContinuation?, p1 as TaskScope?) as IdleConnectionMonitor)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation =
        IdleConnectionMonitor(listener, connectionState, idleClock, metricsSource, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
        val counter: AtomicLong = listener.counter
        var idle: Long
        var count: Long

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            idle = idleMillis
            count = lastCount
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            count = counter.get()
            idle = 0L
            // A status that is already set before the first poll ends the watch without waiting.
            if (connectionState.status != null) {
                metricsSource.cancel(null)
                return UnitValue.INSTANCE
            }
            lastCount = count
            idleMillis = idle
            label = 1
            if (Delays.delay(15000L, this) === suspended) {
                return suspended
            }
        }

        // polls the counter until it stays unchanged for 120000 or the total time reaches 900000
        do {
            idleClock.stopNanos += 15000L
            val current: Long = counter.get()
            idle = if (current == count) idle + 15000L else 0L
            // The total budget wins over idleness: once stopNanos reaches 900000 the status is
            // true even if idle has also reached 120000. If stopNanos started at 0, eight
            // unchanged polls give idle 120000 and status false, while sixty polls reach 900000.
            connectionState.status =
                if (idleClock.stopNanos >= 900000L) ConnectionStatus2(true) else if (idle >= 120000L) ConnectionStatus2(
                    false
                ) else null
            count = current
            if (connectionState.status != null) {
                metricsSource.cancel(null)
                return UnitValue.INSTANCE
            }
            lastCount = count
            idleMillis = idle
            label = 1
        } while (Delays.delay(15000L, this) !== suspended)
        return suspended
    }

}
