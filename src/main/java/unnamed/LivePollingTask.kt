/*
 * Repeatedly moves the guide by the callback's value times currentChannel, comparing the guide
 * position before and after each move and pausing 200 ms between iterations. The loop ends after
 * 300 iterations, when the state is not a GuideState, or after stalled moves once nothing more can
 * load or 15 stalls occur in a row. Loop locals are copied into the saved fields before each delay
 * and restored at label 1.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

/**
 * Coroutine task that moves the guide selection step by step, waiting 200 ms between steps,
 * until it stops advancing or the step limit is reached.
 */
class LivePollingTask(
    @JvmField val guideManager: GuideController,
    @JvmField val currentChannel: Int,
    @JvmField val frequencyProvider: ActionCallback,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2 {

    /**
     * Copies of the loop locals kept across the delay. Only the label-1 branch reads them back.
     */
    @JvmField var savedCounter: MutableInt? = null
    @JvmField var savedGuide: GuideController? = null
    @JvmField var savedAction: ActionCallback? = null
    @JvmField var savedLimit = 0
    @JvmField var savedStep = 0
    @JvmField var savedIndex = 0
    @JvmField var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation?, o as CoroutineScope) as LivePollingTask).invokeSuspend(Unit.INSTANCE)

    override fun create(d: Continuation?, o: Any?): Continuation =
        LivePollingTask(guideManager, currentChannel, frequencyProvider, d)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val counter: MutableInt
        val action: ActionCallback
        val guide: GuideController
        val tries: Int
        val limit: Int
        var i: Int

        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                counter = MutableInt(0)
                action = frequencyProvider
                guide = guideManager
                tries = currentChannel
                // With 300 iterations and 200 ms between them, the loop spends at most about one
                // minute in delays.
                limit = 300
                i = 0
            }

            1 -> {
                val last = savedIndex
                tries = savedStep
                limit = savedLimit
                action = savedAction!!
                guide = savedGuide!!
                counter = savedCounter!!
                ResultKt.throwOnFailure(o)
                i = last + 1
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val ret: Any = Unit.INSTANCE
        while (true) {
            if (i >= limit) {
                return ret
            }
            val state = guide.state.value as? GuideState ?: return ret
            // Example: a callback value of 0 is raised to 1, so with currentChannel -2 the guide
            // moves by -2. The second argument is true only on the first iteration.
            guide.moveBy((action.invoke() as Number).toInt().coerceAtLeast(1) * tries, i == 0)
            val newState = guide.state.value as? GuideState ?: break
            if (newState.position == state.position) {
                // The selection did not move; stop when nothing more can be loaded.
                if (tries < 0) {
                    if (!GuideController.isLoading(guide.backwardLoadState)) {
                        return ret
                    }
                    val job = guide.loadJob
                    if (job == null || !job.isActive) {
                        return ret
                    }
                } else if (guide.atEnd) {
                    return ret
                }
                // counter counts stalled moves in a row and is reset by any move that changes the
                // position, so 15 consecutive stalls end the loop.
                if (++counter.value >= 15) {
                    return ret
                }
            } else {
                counter.value = 0
            }

            savedCounter = counter
            savedGuide = guide
            savedAction = action
            savedLimit = limit
            savedStep = tries
            savedIndex = i
            label = 1
            // On resumption the label-1 branch restores the fields and continues with i + 1,
            // matching the increment taken when the delay does not suspend.
            if (DelayKt.delay(200L, this) === suspended) {
                return suspended
            }
            i++
        }

        return ret
    }
}
