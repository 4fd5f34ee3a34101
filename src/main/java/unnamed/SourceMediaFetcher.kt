/*
 * Resolves one media item against several sources in parallel. One AddonResolveRequest per source
 * instance is started in the caller's scope, and the results are collected once all have finished.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.addon.AddonHost
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SourceMediaFetcher(
    private val sourceInstances: List<SourceInstance>,
    private val addon: AddonHost,
    private val itemKey: String,
    private val itemType: String,
    private val resultMapper: ResultMapper,
    private val cache: MediaCache,
    private val mediaItem: MediaItem
) {
    suspend fun fetch(coroutineScope: CoroutineScope): List<Any?> {
        // Every request is started before any is awaited, so they run concurrently.
        val deferredList = sourceInstances.map { source ->
            coroutineScope.async {
                AddonResolveRequest(
                    addon = addon,
                    source = source,
                    itemKey = itemKey,
                    itemType = itemType,
                    resultMapper = resultMapper,
                    cache = cache,
                    mediaItem = mediaItem
                ).run()
            }
        }
        // Results keep the order of sourceInstances, an empty source list gives an empty result,
        // and a failing request makes awaitAll throw.
        return deferredList.awaitAll()
    }
}
