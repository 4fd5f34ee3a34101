package unnamed

import kotlinx.coroutines.flow.Flow

/** A guide's content as a pass reads it: [EpgItem] programmes and [ChannelCandidate] channels, in guide order. */
typealias ProgrammeStream = Flow<Any>

/**
 * A source provider's programme guide, as the guide sync (EpgSyncManager2) reads it from a provider
 * that is a [ContentService]: whether the provider has a guide at all, its guide for a time window
 * (the first pass), and its guide as a stream (the fallback pass). Each stream emits [EpgItem]
 * programmes and, where the guide lists them, [ChannelCandidate] channels; null means the provider
 * has no guide of that kind for the source.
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
     * [channelId] of the source [instanceId], [seriesId] the provider's own id of that channel.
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
