package unnamed

/*
 * The guide-source layer's values (EpgSourceRepository and its callers) and the names its Kotlin
 * callers give the rows of epg_source, epg_channel and channel_epg_override.
 */

/** A guide source as the app shows it: a custom XMLTV URL or a saved source's own guide. */
data class EpgSource(
    val id: String,
    val name: String,
    val isCustom: Boolean,
    val url: String?,
    val sortOrder: Int,
    val providerId: String?,
    val instanceId: String?,
)

/**
 * A guide source read by a saved source. [sortOrder] is the source's epg_source.offset_minutes: the
 * programme reader applies it as the source's time shift and calls it [durationMinutes].
 */
data class SourceRef(val sourceId: String, val sortOrder: Int) {
    val durationMinutes: Int get() = sortOrder

    /** The time shift in minutes, under the name EPG search reads it by. */
    val shiftMinutes: Int get() = sortOrder
}

/** A custom guide source's download address. */
data class SourceUrlEntry(val sortOrder: Int, val sourceId: String, val url: String)

/** A channel that a custom guide lists, with the name of the guide it comes from. */
data class SourceChannel(
    val sourceId: String,
    val channelId: String,
    val displayName: String,
    val sourceName: String,
    val iconUrl: String?,
)

/** A channel found in a downloaded guide, before it is stored for its source. */
data class ChannelCandidate(val channelId: String, val displayName: String, val iconUrl: String?)

/** A saved source's own guide source: its key and whether this call created it. */
data class PdInfo(val key: String, val created: Boolean)

/** A saved source's reading of a guide source (epg_source_assignment) under the name the repository writes it by. */
typealias ProviderSource = EpgSourceAssignmentEntity

/** One row of channel_epg_override: the guide source and guide channel that one channel reads. */
data class ChannelEpgOverride(
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    val sourceId: String?,
    val epgChannelId: String?,
) {
    /** The same link under the names the guide code reads it by. */
    val channelId: String get() = itemId
    val sourceKey: String? get() = sourceId
    val epgChannelRawId: String? get() = epgChannelId
}

/**
 * The guide-logo store that the EPG source repository cleans after removing sources (binding 64,
 * the EPG sync manager). Removing sources that still hold programmes opens a [GuideLogoSession]
 * first and prunes the logos no channel uses any more once they are gone.
 */
interface LogoRepository

interface LogoRepositoryImpl : LogoRepository {
    suspend fun beginSession(scope: EpgLogoScope): GuideLogoSession
}

/** A cleanup of the guide logos; [pruneStaleEntries] drops those no stored guide uses, true when it ran. */
interface GuideLogoSession {
    suspend fun pruneStaleEntries(): Boolean
}

/** The scope of a guide-logo cleanup: the logos of the EPG guides. */
object EpgLogoScope : LogoScope

/** The guide-source row's columns under the names the Kotlin repository reads them by. */
val SourceEntity.sortOrder: Int get() = offsetMinutes
val SourceEntity.providerId: String? get() = originProviderId
val SourceEntity.instanceId: String? get() = originInstanceId
val SourceEntity.lastUpdated: Long get() = createdAt

/** A guide channel row's id under the name the repository reads it by. */
val EpgChannelEntity.channelId: String get() = epgChannelId
