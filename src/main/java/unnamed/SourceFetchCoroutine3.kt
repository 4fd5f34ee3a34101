/*
 * Starts a category listing and one search per source concurrently in the given scope. It then
 * waits for all of them and pairs the per-source results with the listing.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SourceFetchCoroutine3(
    private val sources: List<SourceInstance>,
    private val repository: ItemSearchService,
    private val categoryId: String,
    private val limit: Int,
    private val options: SearchOptions,
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<List<Pair<*, *>>, Any?> {
        val categoriesDeferred = scope.async { repository.list(categoryId) }

        val itemsDeferred = sources.map { source ->
            scope.async {
                repository.search(
                    instanceId = source.id,
                    order = categoryId,
                    limit = limit,
                    options = options,
                )
            }
        }

        // Search results keep the order of sources. An exception from any async call is rethrown
        // here when it is awaited.
        return itemsDeferred.map { it.await() } to categoriesDeferred.await()
    }
}
