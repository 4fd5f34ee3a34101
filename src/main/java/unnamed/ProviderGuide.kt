package unnamed

import kotlinx.coroutines.flow.Flow

/** A guide's content as a pass reads it: [EpgItem] programmes and [ChannelCandidate] channels, in guide order. */
typealias ProgrammeStream = Flow<Any>

/**
 * A source provider's programme guide, as the guide sync (EpgSyncManager2, run by the guide work
 * for each saved source with live channels) and the guide repository's on-demand load
 * (EpgRepository) read it: whether the provider has a guide at all, its guide for a time window
 * (the first pass), its guide as a stream (the fallback pass), and one channel's guide. Each stream
 * emits [EpgItem] programmes and, where the guide lists them, [ChannelCandidate] channels; null
 * means the provider has no guide of that kind for the source. [ContentService] extends it with
 * members that nothing calls.
 */
interface ProviderGuide {
    /** Whether the provider offers a guide for the source [instanceId]; a sync then requires programmes. */
    suspend fun providesGuide(instanceId: String): Boolean

    /** The source's programmes between [from] and [to] (epoch milliseconds). */
    suspend fun fetchGuide(instanceId: String, from: Long, to: Long): ProgrammeStream?

    /** The source's whole guide as the provider streams it (an XMLTV document, for one). */
    suspend fun guideStream(instanceId: String, from: Long, to: Long): ProgrammeStream?

    /**
     * One channel's guide between [from] and [to] (the catch-up and guide screens' on-demand load):
     * [channelId] the catalog's id of a channel of the source [instanceId], [seriesId] its guide
     * channel id, which the programmes are stored under.
     */
    suspend fun fetchSeries(instanceId: String, seriesId: String, channelId: String, from: Long, to: Long): ChannelGuidePage?
}

/**
 * A provider's answer for one channel's guide: its programmes, whether they cover the whole window
 * asked for ([complete]), how many the provider reported in all ([total]), and how it was read
 * ([mode]).
 */
data class ChannelGuidePage(
    val items: List<EpgItem>,
    val complete: Boolean,
    val total: Int,
    val mode: ProviderCatalogSource.Mode,
)

/** How a provider serves its guide. */
object ProviderCatalogSource {
    /** [CHANNEL]: one channel at a time (an empty answer is that channel's, not the source's); [SOURCE]: the whole source's guide at once. */
    enum class Mode { CHANNEL, SOURCE }
}
