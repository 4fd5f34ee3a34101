/*
 * Loads one catalog page from the addon host, maps each returned meta to a media item tagged with
 * catalogKey, and stores the list in the shared cache under pageIndex. The sink is acquired first
 * and released in finally, so a failed or cancelled fetch still releases it.
 */
package unnamed

import com.dordavan.source.addon.AddonHost
import com.dordavan.source.addon.model.AddonCatalogDescriptor
import com.dordavan.source.addon.model.AddonCatalogResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException

class AddonCatalogLoader(
    @JvmField val sink: AnalysisResultSink,
    @JvmField val host: AddonHost,
    @JvmField val catalogKey: String,
    @JvmField val catalogDescriptor: AddonCatalogDescriptor,
    @JvmField val resultCache: ConcurrentHashMap<Int, Any>,
    @JvmField val pageIndex: Int,
    @JvmField val settings: ResolverOwner,
    @JvmField val requestTag: String,
) {

    suspend fun invoke(): Unit {
        sink.acquire()
        try {
            // A page that fails to load is cached as an empty list.
            val items: Any = try {
                (host.fetchCatalog(
                    FetchJob(settings, catalogDescriptor, requestTag),
                ) as AddonCatalogResponse)
                    .metas
                    .map { AddonIds.toMediaItem(it, catalogKey) }
            } catch (err: CancellationException) {
                // Cancellation is rethrown rather than cached, so a cancelled load leaves no entry
                // for pageIndex.
                throw err
            } catch (err: Throwable) {
                emptyList<Any>()
            }
            resultCache.put(pageIndex, items)
        } finally {
            (sink as SyncGuardRelease).release()
        }
    }
}
