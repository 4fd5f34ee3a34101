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
) : ResolverFactory {

    /**
     * For the query it was made for: NO_LOGO when the stored record is a miss, names another title
     * or year, or has no logo that is not stored as rejected; HAS_LOGO otherwise. Another query
     * gives UNKNOWN.
     */
    override fun resolve(titleArtQuery: TitleArtQuery): LogoAvailability {
        if (titleArtQuery != query) return LogoAvailability.UNKNOWN
        if (art.kind == "NOT_FOUND" || !matchesQuery(titleArtQuery, art.title, art.year)) return LogoAvailability.NO_LOGO
        val rejected = rejectedLogoPaths.orEmpty()
        val usable = art.logos.orEmpty().any { image -> image.toArtImage(ImageKind.LOGO) != null && image.path !in rejected }
        return if (usable) LogoAvailability.HAS_LOGO else LogoAvailability.NO_LOGO
    }
}
