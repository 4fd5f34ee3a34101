package unnamed

import com.dordavan.core.domain.model.MediaItem

// The services TvDetailsViewModel is injected with under its own names. Each names the class that
// the view-model provider hands in for it (HiltViewModelProvider case 11), which is to implement it
// when it comes into the build; those the view model calls have the members it calls.

/** The saved sources the details screen reads; binding 1, SavedSourceRepository. */
interface SourcesRepository

/**
 * The favourites the details screen marks ([FavoriteRepository] under the view model's name for
 * it); binding 213, WatchlistSuppressionRepository.
 */
interface FavoritesRepository : FavoriteRepository

/** The saved resume positions; binding 221, OrphanAwareRepository. */
interface ResumeRepository

/**
 * A series' watch progress, as the details screen's marks change it. The members are
 * WatchProgressSync's (binding 247; the view model's split-out bodies DetailsMediaCoroutine,
 * MediaLaunchCoroutine and MediaListUpdateAction call them), so that is the class to hand in. The
 * lists are the series' listed episodes.
 */
interface SeriesProgress {
    /** Marks [episode] of the series [item] watched. */
    suspend fun updateProgress(item: MediaItem, episode: MediaItem, currentKeys: List<MediaItem>)

    /** Marks [episode] of the series [item] unwatched. */
    suspend fun updateWatchedState(item: MediaItem, episode: MediaItem, copies: List<MediaItem>)

    /** Marks [episodes] of the series [item] watched. */
    suspend fun onEpisodesAdded(item: MediaItem, episodes: List<MediaItem>)

    /** Drops the saved progress of [item] (for a series, of all its episodes). */
    suspend fun onItemRemoved(item: MediaItem)
}

/** A movie's ratings (binding 253) under the details view model's name. */
typealias MovieRatings = TitleRatingsRepository

/** How a title's external ids were found: the identity lookup's provenance under the view model's name. */
typealias IdentitySource = TitleMatchProvenance

/** A title's external ids and their provenance, as the identity lookup answers the details screen. */
typealias TitleIdentityMatch = TitleIdentity

/** The id the details screen looks related titles up by: the IMDb id, else the TMDB id. */
val TitleIdentity.id: String? get() = imdbId ?: tmdbId

/** How [TitleIdentity.id] was found. */
val TitleIdentity.source: TitleMatchProvenance get() = provenance

/**
 * The identity lookup under the details view model's name for it (its titleIdentity, binding 123):
 * [item]'s external ids when it is a movie that can be identified, else null.
 */
suspend fun IdentityResolver.resolve(item: MediaItem): TitleIdentity? = resolveMovie(item)

/**
 * [item]'s details (seasons, episodes by season, trailer) from its own source, as the details
 * screen shows them; null when the source is not registered or the fetch fails.
 */
suspend fun StreamResolver.titleDetails(item: MediaItem): com.dordavan.core.domain.model.MediaItemDetails? {
    val source = sources.getProvider(item.sourceTag.providerId) ?: return null
    return try {
        source.details(item)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
