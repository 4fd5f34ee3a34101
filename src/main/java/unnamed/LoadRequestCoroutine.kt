package unnamed

/**
 * Collects [upstream] into [shared], started as [mode] decides: at once,
 * after the first subscriber, or on each distinct command from [mode].
 */
internal suspend fun loadRequest(
    mode: SharingMode,
    upstream: FlowSource,
    shared: SharedSlotPool,
    initialValue: Any?,
) {
    when (mode) {
        SharingModes.Immediate -> {
            upstream.collect(shared as SuspendInvoker)
        }

        // Collection waits until the first subscriber appears, then runs for good.
        SharingModes.OnFirstSubscriber -> {
            val count = shared.subscriberCount()
            val predicate = CountPositiveCheck(2, null)

            CoroutineHelper.first(count, predicate)
            upstream.collect(shared as SuspendInvoker)
        }

        else -> {

            // Repeated equal commands are dropped. Each new command cancels the handler still
            // running for the previous one.
            val commands = CoroutineHelper.distinctUntilChanged(
                mode.commands(shared.subscriberCount())
            )

            val handler = StateDispatchContinuation(
                upstream,
                shared as SharedSink,
                initialValue,
                null,
            )

            CoroutineHelper.collectLatest(
                commands,
                handler,
            )
        }
    }
}
