/*
 * Starts one async fetch per source instance in the given scope, then awaits them all, keeping
 * input order.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun fetchSources(
    scope: CoroutineScope,
    fetcher: CacheStore,
    instances: List<SourceInstance>,
): List<List<*>> =
    instances.map { instance -> scope.async { fetcher.dispatch(instance) } }.map { deferred -> deferred.await() }
