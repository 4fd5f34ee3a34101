/*
 * A suspend lambda that builds a `snapshotFlow` reading `source` through a `SourceReader` and
 * drops consecutive equal values. It collects the rest into a `ChangeCollector` built from an
 * `IntHolder` starting at 0, the collector function and the transform. Its only suspension point
 * is the whole collection, and it returns `Unit` when collection ends.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class CollectMappedFlow(
    val source: ValueSource,
    val collector: Function1,
    val transform: ValueTarget,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (this.create(p2 as Continuation?, scope) as CollectMappedFlow).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * The scope argument is not kept; the new instance carries only the captured source, collector
     * and transform.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val transform = this.transform
        return CollectMappedFlow(this.source, this.collector, transform, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // A new holder starting at 0 is made on each run, so whatever `ChangeCollector` keeps
            // in it does not carry over between invocations.
            val index = IntHolder(0)
            val source = this.source
            val flow = CoroutineOperators.distinctUntilChanged(SnapshotFlows.snapshotFlow(SourceReader(source, 0)))
            val transform = this.transform
            val collector = this.collector
            val changeCollector = ChangeCollector(index, collector, transform, 13)
            // The label is set to 1 before collecting, so a resumption after the flow completes
            // only checks for failure and returns `Unit`.
            this.label = 1
            if (flow.collect(changeCollector, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit.INSTANCE
    }
}
