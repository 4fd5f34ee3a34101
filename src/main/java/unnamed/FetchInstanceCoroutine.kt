/*
 * Loads the content source for an instance through the cache store's loader and wraps it in a
 * FetchResult. Any failure other than cancellation gives a result with a null source, while
 * cancellation is rethrown.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException

suspend fun fetchInstanceCoroutine(instance: SourceInstance, cacheStore: CacheStore, kind: MediaKind): FetchResult {
        val result = runCatching {
            cacheStore.sourceLoader.load(instance, kind) as ContentSource
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            if (failure is CancellationException) {
                throw failure
            }
            return FetchResult(instance, null)
        }
        return FetchResult(instance, result.getOrNull())
    }
