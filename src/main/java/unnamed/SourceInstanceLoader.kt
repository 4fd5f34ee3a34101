/*
 * Works as a suspend function that loads the saved source instances from the registry and walks
 * them; any failure gives an empty list. invoke ignores its argument.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.first

class SourceInstanceLoader(private val factory: SourceRegistry, completion: Continuation?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val instances: List<SourceInstance> = runCatching { factory.savedSources() }
            .getOrDefault(emptyList())
        instances.size
        instances.forEach { instance ->
            instance.providerId
        }
    }
}
