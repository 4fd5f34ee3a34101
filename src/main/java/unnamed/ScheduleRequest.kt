/*
 * Collects the session repository's value flow with a SessionStateCollector; the Nothing return
 * type means it ends only by throwing, such as on cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScheduleRequest(private val owner: UpdateInstallController) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.sessionRepo.flowAdapter.valueFlow.collect(SessionStateCollector(owner, 0))
    }
}
