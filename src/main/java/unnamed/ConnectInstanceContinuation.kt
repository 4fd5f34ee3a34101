/*
 * Refreshes the source instance through the registry and then refreshes its EPG, in that order,
 * with all flags false and no extra argument.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class ConnectInstanceContinuation(private val registry: SourceRegistry2, private val instance: SourceInstance) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val instForEpg = instance
        registry.refreshInstance(instForEpg, false, false, null)
        registry.refreshEpg(instForEpg, false, false)
    }
}
