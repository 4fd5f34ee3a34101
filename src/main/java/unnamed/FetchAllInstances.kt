/*
 * Searches each instance concurrently and concatenates the result lists in input order; if any
 * search fails, coroutineScope cancels the rest and rethrows.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun fetchAllInstances(
    instances: List<SourceInstance>,
    service: ItemSearchService,
): List<InstanceResult> = coroutineScope {
    instances.map { inst ->
        async { catalogInstanceFinder(service, inst) }
    }.awaitAll().flatten()
}
