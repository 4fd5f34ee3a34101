/*
 * Waits until the monitor reports ready, then clears the pending flag on the stored record for the
 * instance.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class CheckInstanceAvailability(
    private val source: SyncEngine,
    private val timeout: Long,
    private val instance: SourceInstance,
    ) {
    suspend operator fun invoke(): Unit? {
    val stage = source.monitor
    // Retries until the wait succeeds.
    while (!DelayHelper2.waitFor(stage, timeout, 2000)) { }
    val state = source.store
    // Null means no record matched; Unit means one did.
    val key = state.find(instance.providerId, instance.instanceId) ?: return null
    if (key.pending) {
        state.update(key.copy(pending = false))
    }
    return Unit
}
}
