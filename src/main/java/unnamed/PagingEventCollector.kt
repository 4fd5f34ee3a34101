/*
 * Starts the only allowed page-event collection for a pager. It rejects a second collection, then
 * launches the state and page-event collectors in the given scope. It triggers the initial load
 * after they are launched and consumes hints only if the refresh did not fail.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PagingEventCollector(
    private val pager: PagingPager,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        check(pager.pageEventFlowCollected.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, " +
                "which is an illegal operation. Did you forget to call " +
                "Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }

        scope.launch {
            pager.stateOpStrategy.collect(pager, scope)
        }

        // Rendezvous capacity means each handoff between the two collectors launched below
        // suspends until the other side receives it.
        val pageEventCh = Channel<Unit>(Channel.RENDEZVOUS)
        scope.launch {
            pager.pausedEventCollector.collect(pageEventCh, pager)
        }
        scope.launch {
            pager.collector.collect(pager, pageEventCh)
        }

        pager.loadInitial()

        // Hints are only consumed when the initial refresh did not fail.
        val holder = pager.stateHolder
        // The refresh state is read under the state holder's lock.
        val refreshState = holder.lock.withLock {
            holder.state.sourceLoadStates.get(LoadKind.REFRESH)
        }
        if (refreshState !is LoadFailure) {
            pager.consumeHints(scope)
        }
    }
}
