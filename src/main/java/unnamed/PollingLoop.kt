package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Repeatedly hands a [DelayRequest] for [owner] to the scheduler of the
 * current coroutine context while the scope stays active.
 */
class PollingLoop(
    private val owner: ResourceHolder,
) {
    /**
     * Reads the interval once from the scope's context and keeps submitting
     * requests with it until the scope is inactive.
     */
    suspend fun run(scope: ScopeContext) {
        // The interval is read once, so later changes to the scope's context are not picked up.
        val interval = DelayHelper.intervalFor(scope.context())
        while (CoroutineUtils.isActive(scope)) {
            // The scheduler comes from the running coroutine's context, not the scope's.
            DelaySchedulers.forContext(coroutineContext).schedule(DelayRequest(owner, interval))
        }
    }
}
