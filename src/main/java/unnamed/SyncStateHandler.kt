/*
 * Reacts to the result of controller.breaker.fetchState by updating the controller's FlowUi state.
 * Ordinal 3 copies the FlowUi with a fixed set of arguments and then reloads the controller at
 * once. Ordinals 0 to 2 instead store a retry time taken from Globals.retryDelays; 0 also
 * refreshes the parent's UpdateCoordinator, while 1 and 2 record an UpdateStatus2. The fetch is
 * the only suspending call, so label 0 starts it and label 1 resumes with its value.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class SyncStateHandler(
    val controller: UpdateInstallController,
    completion: SuspendContinuation?
) : LambdaImpl(2, completion),
        BinaryFunction {

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as SuspendContinuation?, p1 as TaskScope?) as SyncStateHandler)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        return SyncStateHandler(controller, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
        val syncState: Any? = when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                controller.breaker.fetchState(this)
                    .also { if (it === suspended) return suspended }
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The branches follow the declaration order of SyncState, so reordering its constants
        // changes which branch each state takes.
        val ordinal = (syncState as SyncState).ordinal
        val state = controller.state
        val upd: UpdateStatus2?
        when (ordinal) {
            0 -> {
                (controller.parent.coordinator as UpdateCoordinator).refresh()
                upd = null
            }

            1 -> {
                upd = UpdateStatus2.STILL_NOT_SUPPORTED
            }

            2 -> {
                upd = UpdateStatus2.OFFLINE
            }

            3 -> {
                // Re-reads and retries until compareAndSet succeeds, so a change made to state
                // between the read and the set is not overwritten.
                while (true) {
                    val flow = state.value
                    if (state.compareAndSet(
                            flow, FlowUi.copyWith(
                                flow as FlowUi, null, null,
                                null, null, false, null, false, false, 0, null, 2045
                            )
                        )
                    ) break
                }
                controller.reload()
                return UnitValue.INSTANCE
            }

            else -> throw IllegalState(0)
        }

        val now = (controller.clock.now() as Number).toLong()
        // retryCount is read and then raised, so the first attempt uses index 0. From the third
        // attempt onward clamp keeps the index at 2; for example, a count of 5 still uses
        // retryDelays[2].
        val attempt = controller.retryCount++
        val retryAt = now + Globals.retryDelays[FlowUtils.clamp(attempt, 0, 2)]
        while (true) {
            val flow = state.value
            val updated = FlowUi.copyWith(
                flow as FlowUi, null, upd,
                null, null, false, null, false, false, 0, retryAt, 1021
            )
            if (state.compareAndSet(flow, updated)) break
        }
        return UnitValue.INSTANCE
    }

}
