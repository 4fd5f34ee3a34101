/*
 * Asks the repository's cache to prefetch one item. Cancellation is rethrown so the calling
 * coroutine still stops, and any other throwable is swallowed.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import java.util.concurrent.CancellationException

internal class CatalogueItemPrefetcher(
    private val library: CatalogueRepository,
    private val item: MediaItem,
) {
    suspend fun run() {
        try {
            library.cache.prefetch(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Best-effort: a failed prefetch is ignored.
        }
    }
}
