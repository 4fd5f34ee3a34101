package unnamed

import com.dordavan.core.domain.model.StreamOption

// The stream picker's badges under the names StreamSelectionViewModel reads them by.

/**
 * The picker's quality badges of a stream: resolution, dynamic range, audio and release kind
 * (AppHelpers3.streamBadges), absent ones left out.
 */
fun buildQualityTags(stream: StreamOption): List<TagItem> =
    (AppHelpers3.streamBadges(stream) as List<*>).filterIsInstance<TagItem>()

/** What a badge tells, under the picker's name. */
val TagItem.resolution: ResolutionKind get() = kind
