package unnamed

import com.dordavan.core.metadata.art.StoredArt

/**
 * What [ArtLoader.launchLookup] gives when the cache already holds fresh art for the query: the
 * stored art and the logo paths stored as rejected for that title (null when none are stored).
 */
class ArtResult(
    val query: TitleArtQuery,
    val art: StoredArt,
    val rejectedLogoPaths: Set<String>?,
)
