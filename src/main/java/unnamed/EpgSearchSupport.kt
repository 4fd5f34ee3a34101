package unnamed

/*
 * What EPG search (EpgSearch) reads from the guide-source side, under the names it calls: the
 * guide sources a saved source reads, in priority order, with their time shifts, and the
 * channels' own guide links.
 */

/** A guide source that a saved source reads, with its time shift (SourceRef). */
typealias EpgSourceLink = SourceRef

/** The enabled guide sources of a saved source (by instance id), in the order they are searched. */
suspend fun EpgSourceRepository.programTitleSourceIds(instanceId: String): List<EpgSourceLink> =
    listSourceSummaries(instanceId)

/**
 * Item id to the guide channel id its own guide link names. A link that names no guide channel
 * maps to "" (an id no guide has), so the item is still kept from matching by its own EPG id.
 */
suspend fun EpgSourceRepository.epgIdOverrides(instanceId: String): Map<String, String> =
    getChannelOverrides(instanceId).mapValues { (_, epgChannelId) -> epgChannelId ?: "" }

/** An EPG channel id in the form ids are compared in (EpgChannelIds.normalize). */
fun normalizeEpgId(epgChannelId: String): String = EpgChannelIds.normalize(epgChannelId)

/**
 * The guide channel an item reads: its own guide link when it has one (null when the link names
 * none), else its EPG channel id.
 */
fun effectiveEpgId(itemId: String, epgChannelId: String?, overrides: Map<String, String>): String? =
    if (overrides.containsKey(itemId)) overrides.getValue(itemId).ifEmpty { null } else epgChannelId

/** A source tag's provider, under the name EPG search keys its hits by. */
val com.dordavan.core.domain.model.SourceTag.searchText: String get() = providerId

/** A source tag's instance, under the name EPG search keys its hits by. */
val com.dordavan.core.domain.model.SourceTag.sourceUrl: String get() = instanceId

/** The index of the saved source a hit came from, under the name EPG search sorts by. */
val IndexedHit.kindPass: Int get() = installIndex
