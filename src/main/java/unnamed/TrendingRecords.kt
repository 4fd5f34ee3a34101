package unnamed

import com.dordavan.core.metadata.api.dto.TrendingDto
import com.dordavan.core.metadata.api.dto.TrendingEntryDto

/** One title of a trending list as [TrendingCache] keeps it: its rank and what identifies it. */
data class TrendingRecord(
    val rank: Int,
    val year: Int?,
    val title: String?,
    val imdbId: String?,
    val tmdbId: String?,
)

/**
 * A category's cached trending list. [fetchedAt] is the last fetch, successful or not;
 * [entriesUpdatedAt] the last successful one (null before the first), which dates [items].
 */
data class CachedTrending(
    val fetchedAt: Long,
    val entriesUpdatedAt: Long?,
    val items: List<TrendingRecord>,
)

/** A successful trending fetch, under the name [TrendingCache] gives [TrendingLoaded]. */
typealias TrendingSuccess = TrendingLoaded

/** The fetched trending document of a successful fetch. */
val TrendingLoaded.payload: TrendingDto
    get() = trending

/** The document's entries, in rank order as the service sent them. */
@Suppress("UNCHECKED_CAST")
val TrendingDto.trendingEntries: List<TrendingEntryDto>
    get() = trending as List<TrendingEntryDto>
