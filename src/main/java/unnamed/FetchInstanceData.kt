/*
 * Adapts a StalkerEpgParser fetch into a scope-taking coroutine block, requesting data for the
 * bound instance's ID and returning whatever comes back.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import com.dordavan.source.stalker.StalkerEpgParser
import kotlinx.coroutines.CoroutineScope

class FetchInstanceData(
    private val client: StalkerEpgParser,
    private val instance: SourceInstance,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        client.fetchData(instance.instanceId)
}
