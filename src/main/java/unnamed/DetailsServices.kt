package unnamed

import com.dordavan.core.domain.model.MediaItem

// The services TvDetailsViewModel is injected with under its own names. The view model keeps the
// first five for its later work and calls none of them yet, so they have no members; each names
// the class that the view-model provider hands in for it (HiltViewModelProvider case 11), which is
// to implement it when it comes into the build.

/** The saved sources the details screen reads; binding 1, SavedSourceRepository. */
interface SourcesRepository

/** The favourites the details screen marks; binding 213, WatchlistSuppressionRepository. */
interface FavoritesRepository

/** The saved resume positions; binding 221, OrphanAwareRepository. */
interface ResumeRepository

/** A series' watch progress; binding 86, RemoteSourceImpl. */
interface SeriesProgress

/** A movie's ratings; binding 253, TitleRatingsRepository. */
interface MovieRatings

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
