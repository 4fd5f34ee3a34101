package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Gathers the streams of an item from the source providers: the provider the item comes from
 * first, then every other provider that handles the item (add-ons find streams for titles of any
 * source). A provider that fails is skipped; a stream whose url was already offered is left out.
 * Callers use four names for the same gathering. At start the application logs the providers
 * once ([logged] guards that) and launches [SourceInstanceLoader] in [scope].
 * [SourceProviderStartupLogger] and [SourceConfigurations] are other names of this class.
 */
open class StreamAggregator(
    providers: Set<SourceEntry>,
    internal val sources: SavedSourceRepository,
) {
    private val providers: List<SourceEntry> = providers.toList()

    /** The installed source providers, as the start-up log lists them. */
    @JvmField
    val entries: List<SourceEntry> = this.providers

    /** Set once the providers were logged at start, so that they are logged only once. */
    @JvmField
    var logged = false

    /** Where the start-up work runs, off the main thread. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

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

/** The name the application's start-up holds [StreamAggregator] under. */
open class SourceProviderStartupLogger(providers: Set<SourceEntry>, sources: SavedSourceRepository) :
    StreamAggregator(providers, sources)

/** The name the dependency graph builds [StreamAggregator] under (binding 101). */
class SourceConfigurations(providers: Set<SourceEntry>, sources: SavedSourceRepository) :
    SourceProviderStartupLogger(providers, sources)
