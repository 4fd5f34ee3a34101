package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * The items every add-on instance returned for a title search, with the first instance
 * ("providerId/instanceId") that returned each IMDb id, how many instances were searched and how
 * many answered.
 */
data class SourceSearchResult(
    val candidates: List<MediaItem>,
    val providerByImdbId: Map<String, String>,
    val attempted: Int,
    val succeeded: Int,
)
