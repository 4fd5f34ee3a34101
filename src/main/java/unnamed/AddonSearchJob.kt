/*
 * Fetches the addon's manifest and keeps only the catalogs that accept a search extra. It
 * publishes that list through the reference, then searches the catalogs concurrently with the
 * encoded query. A failed manifest fetch ends the job quietly, but cancellation is rethrown so the
 * coroutine still stops.
 */
package unnamed

import com.dordavan.source.addon.AddonConfig
import com.dordavan.source.addon.AddonSourceProvider
import com.dordavan.source.api.SourceInstance
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

internal suspend fun addonSearchJob(
    host: AddonSourceProvider,
    instance: SourceInstance,
    config: AddonConfig,
    reference: AtomicReference<Any?>,
    query: String,
    owner: ResolverOwner,
    language: String,
    cache: ConcurrentHashMap<String, Any?>,
) {
    val manifest = try {
        host.client.fetchManifest(instance.instanceId, config.manifestUrl, ManifestFetchBlock(owner, null, 8))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return
    }

    if ("catalog" !in manifest.supportedResources()) return

    // Only catalogs that declare support for a `search` extra are searchable.
    val searchable = manifest.catalogs.filter { catalog ->
        catalog.extra.any { it.name.equals("search", ignoreCase = true) }
    }
    // The list is published even when it is empty, and always before any search starts.
    reference.set(searchable)
    if (searchable.isEmpty()) return

    // URLEncoder turns a space into a plus sign, so "a b" becomes "a+b" and then "a%20b". A
    // literal plus in the query is already encoded as %2B, so it is not touched.
    val encoded = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
    // The gate starts with four permits and is shared by all the catalog searches in the block.
    val gate = Semaphore(4)
    coroutineScope(CatalogSearchBlock(searchable, gate, host, language, cache, owner, encoded, null))
}
