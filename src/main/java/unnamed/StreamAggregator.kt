package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.CancellationException

/**
 * Gathers the streams of an item from the source providers: the provider the item comes from
 * first, then every other provider that handles the item (add-ons find streams for titles of any
 * source). A provider that fails is skipped; a stream whose url was already offered is left out.
 * Callers use four names for the same gathering.
 */
class StreamAggregator(
    providers: Set<SourceEntry>,
    private val sources: SavedSourceRepository,
) {
    private val providers: List<SourceEntry> = providers.toList()

    suspend fun aggregate(item: MediaItem): List<StreamOption> {
        val own = sources.getProvider(item.sourceTag.providerId)
            ?: providers.firstOrNull { it.providerId == item.sourceTag.providerId }
        val asked = buildList {
            if (own != null) add(own)
            providers.filterTo(this) { it !== own && it.providerId != item.sourceTag.providerId && it.handles(item) }
        }
        val seenUrls = HashSet<String>()
        val streams = ArrayList<StreamOption>()
        for (provider in asked) {
            val found = try {
                provider.streams(item)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (error: Exception) {
                emptyList()
            }
            found.filterTo(streams) { seenUrls.add(it.url) }
        }
        return streams
    }

    suspend fun resolve(item: MediaItem): List<StreamOption> = aggregate(item)

    suspend fun resolveStreams(item: MediaItem): List<StreamOption> = aggregate(item)

    suspend fun streamsFor(item: MediaItem): List<StreamOption> = aggregate(item)
}
