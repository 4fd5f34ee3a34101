/*
 * Runs a callback once, provided an enabled flag is non-zero. When enabledFlow.value is 0 it
 * finishes at once. Otherwise it stores label 1 and awaits on the context element picked by
 * FlowUtils.elementOf. When that await completes, either directly or after resuming, it calls
 * ActionTarget.perform on callback.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class EpgSourceEnabledWatcher(
    val enabledFlow: ObservableState,
    val callback: ActionTarget,
    completion: SuspendContinuation?
) : LambdaImpl(2, completion),
        BinaryFunction {

    var label: Int = 0

    var scope: Any? = null

    /**
     * p1 is the scope and p2 the continuation; the step runs on a fresh copy made by create, not
     * on this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as SuspendContinuation?, p1 as TaskScope?) as EpgSourceEnabledWatcher)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        val watcher = EpgSourceEnabledWatcher(enabledFlow, callback, completion)
        watcher.scope = value
        return watcher
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if ((enabledFlow.value as Number).toInt() == 0) {
                    return UnitValue.INSTANCE
                }

                val ao = MappingFunction(15)
                label = 1
                if (FlowUtils.elementOf(context).await(ao, this) === suspended) {
                    return suspended
                }
            }

            1 -> ResultUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A throw from the callback is caught, so the step still completes with
        // UnitValue.INSTANCE.
        try {
            ActionTarget.perform(callback)
        } catch (e: Throwable) {
            ResultUtils.createFailure(e)
        }
        return UnitValue.INSTANCE
    }

}
