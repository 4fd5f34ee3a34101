/*
 * Collects the activity's liveSleep.expired flow into a SleepExpiryCollector built for the same
 * activity. Label 0 starts the collection and label 1 is the resumption after it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.tv.TvMainActivity

/**
 * Coroutine task that collects the activity's live sleep flow; the collection never ends normally.
 */
class LiveSleepTask(
    @JvmField val activity: TvMainActivity,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2 {

    @JvmField var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o1 as Continuation?, o as CoroutineScope) as LiveSleepTask).invokeSuspend(Unit.INSTANCE)
        // invoke reports the suspension marker to its caller whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(d: Continuation?, o: Any?): Continuation =
        LiveSleepTask(this.activity, d)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            val activity = this.activity
            val liveSleep = activity.liveSleep
            val collector = SleepExpiryCollector(activity)
            this.label = 1
            // label is 1 before collect is called, so a resumption does not create a second
            // collector.
            if (liveSleep.expired.collect(collector, this) === suspended) {
                return suspended
            }
        }
        // If the collection returns, either directly or on resumption, the task ends with
        // UnreachableCodeException(0) instead of a result.
        throw UnreachableCodeException(0)
    }
}
