/*
 * While holding the source's mutex, removes state entries whose key is neither kept nor counted,
 * then publishes and persists the reduced map.
 */
package unnamed

class PendingKeysUpdater(
    private val source: CrashBreaker,
    private val keep: Set<SourceKey3>,
) {
    suspend operator fun invoke() {
        source.mutex.lock(null)
        try {
            val stateFlow = source.state
            val map = stateFlow.value as Map<SourceKey3, *>
            // A key goes only if it is outside keep and its count is zero or absent; e.g. with
            // keep {A} and counts {B:0, C:2}, only B is removed.
            val toRemove = map.keys.filter { key ->
                key !in keep && (source.counts[key] ?: 0) == 0
            }

            // When no key qualifies, nothing is published or persisted.
            if (toRemove.isNotEmpty()) {
                val keySet = CollectionUtils.toSet(toRemove)
                val updated = MapUtils.minus(stateFlow.value as Map<SourceKey3, *>, keySet)
                stateFlow.updateState(null, updated)
                source.persist(updated)
            }
        } finally {
            // Unlocking in finally releases the mutex even when the update or persist throws.
            source.mutex.unlock(null)
        }
    }
}
