/*
 * Takes and acknowledges the first default match from block, offers its c to onRequest, then waits
 * for the Main phase: a null result cancels queue, otherwise queue is released and the result's c
 * goes to onEmit.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun syncUser(
    collector: ScopeContext,
    onRequest: HandlerSequence,
    onEmit: S.MediaList,
    queue: Awaiter<BoxCoordinator?>,
    block: Sum<Scyther>,
) {
    // UNDISPATCHED runs the await at once in the current thread until it first suspends.
    val job = collector.launch(start = CoroutineStart.UNDISPATCHED) { queue.await() }
    val seed = FlowUtils.firstMatchingDefault(block).also { it.acknowledge() }
    // The default handler is a sentinel; only a real handler gets launched.
    if (onRequest !== FlowUtils.noRequestHandler) {
        FlowUtils.launchUndispatched(collector, job) { onRequest(queue, seed.c) }
    }
    val cancelled = FlowUtils.awaitUntilReady(block, AwaitPhase.Main)
    when (cancelled) {
        null -> FlowUtils.launchUndispatched(collector, job) { queue.cancel() }
        else -> {
            cancelled.acknowledge()
            FlowUtils.launchUndispatched(collector, job) { queue.release() }
            onEmit(cancelled.c)
        }
    }
}
