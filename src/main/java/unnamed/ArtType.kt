package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * Who lists a movie that title art is looked up for: the app's catalogue add-on, which keys its
 * titles by IMDb or TMDB id, or a provider's playlist, whose ids may be missing. The details
 * screens look art up for catalogue-owned titles, and for provider titles only when they carry an
 * artwork id. TitleArtQuery.java holds it as its artType.
 */
enum class ArtType {
    CATALOGUE_OWNED,
    PROVIDER_OWNED,
}

/** [ArtType] under the name TvDetailsViewModel reads it by. */
typealias TitleOwnership = ArtType

/** [ArtType] under the name DetailsOpenController reads it by. */
typealias SourceFailureKind = ArtType

/** The provider id of items listed by the catalogue add-on (SourceTag.providerId). */
private const val CATALOGUE_PROVIDER_ID = "addon"

/**
 * The service's media type of a title-art query. Queries are for movies only (the query's hash
 * starts from MediaKind.MOVIE), so it is always "movie": the path segment of the art request and
 * the "type" the answer must name.
 */
val TitleArtQuery.kind: String
    get() = "movie"

/** Who lists the title (the query's artType). */
val TitleArtQuery.ownership: ArtType
    get() = artType

/** The id the art service knows the title by (the query's locale); null when none is known. */
val TitleArtQuery.artworkId: ArtTitleId?
    get() = locale

/**
 * The title-art query for a details item, or null for anything but a movie. The artwork id is the
 * item's TMDB id, else its IMDb id, else (for catalogue titles, which the add-on keys by IMDb id)
 * the item id when it has the IMDb form; it stays null when none of them is there.
 */
fun titleArtQueryFor(item: MediaItem): TitleArtQuery? {
    if (item.kind != MediaKind.MOVIE) return null
    val ownership =
        if (item.sourceTag?.providerId == CATALOGUE_PROVIDER_ID) ArtType.CATALOGUE_OWNED else ArtType.PROVIDER_OWNED
    val tmdbId = item.tmdbId?.trim()?.takeIf { it.isNotEmpty() }
    val imdbId = item.imdbId?.trim()?.takeIf { ArtTitleId.imdbIdPattern.matches(it) }
    val artworkId = when {
        tmdbId != null -> ArtTitleId("tmdb", tmdbId)
        imdbId != null -> ArtTitleId("imdb", imdbId)
        ownership == ArtType.CATALOGUE_OWNED && ArtTitleId.imdbIdPattern.matches(item.id) -> ArtTitleId("imdb", item.id)
        else -> null
    }
    return TitleArtQuery(artworkId, ownership, item.title ?: "", item.year)
}

/** [titleArtQueryFor] under the name DetailsOpenController calls. */
fun titleArtQueryOf(item: MediaItem): TitleArtQuery? = titleArtQueryFor(item)

/**
 * Whether art that names [title] and [year] belongs to the queried title. Missing values on
 * either side do not count against it; titles are compared ignoring case, accents, punctuation
 * and spacing, and years may differ by one (release years differ between countries).
 */
internal fun matchesQuery(query: TitleArtQuery, title: String?, year: Int?): Boolean {
    if (title != null && normalisedTitle(title) != normalisedTitle(query.itemTitle)) return false
    val queryYear = query.year
    return year == null || queryYear == null || kotlin.math.abs(year - queryYear) <= 1
}

private fun normalisedTitle(title: String): String =
    java.text.Normalizer.normalize(title, java.text.Normalizer.Form.NFD)
        .lowercase(java.util.Locale.ROOT)
        .filter { it.isLetterOrDigit() }
