/*
 * Collects the event source into a CoroutineStateMachine built from the collector and a zero
 * counter.
 */
package unnamed

class EventSubscription(private val eventSource: EventSource) {
    suspend operator fun invoke(collector: SuspendInvoker) {
        val sharedCollector = CoroutineStateMachine(IntHolder(0), collector)

        eventSource.collect(sharedCollector)
    }
}
