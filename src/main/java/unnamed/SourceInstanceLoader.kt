package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.first

private class SourceInstanceLoader(private val factory: RemoteSourceRepository) {
    suspend fun run() {
        // If reading the registry fails, an empty list is used and nothing is visited.
        val instances: List<SourceInstance> = runCatching { factory.registry.instances().first() }
            .getOrDefault(emptyList())
        instances.size
        instances.forEach { instance ->
            instance.providerId
        }
    }
}
