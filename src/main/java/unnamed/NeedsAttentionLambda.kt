package unnamed

import com.dordavan.source.api.SourceInstance

/**
 * The archive-status view model's needsAttention rule, as the combine of its three flows calls it
 * (the saved sources, the keys stored as needing attention, the keys the crash breaker has paused,
 * and a continuation): true when some saved source is among either set of keys. Keys of sources
 * no longer saved do not count.
 */
class NeedsAttentionLambda(
    private val owner: ArchiveStatusViewModel,
    private val continuation: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(savedSources: Any?, needsAttention: Any?, paused: Any?, continuation: Any?): Any? {
        val flagged = (needsAttention as Set<*>) + (paused as Set<*>)
        if (flagged.isEmpty()) return false
        return (savedSources as List<*>).any { saved ->
            val instance = saved as SourceInstance
            SourceKey3(instance.providerId, instance.instanceId) in flagged
        }
    }
}
