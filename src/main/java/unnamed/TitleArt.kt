package unnamed

/**
 * One title's art as the title-art service answers it (schema version 1): the title and year it
 * names, up to five logo candidates, and a backdrop and poster when there are any. [ArtFetcher]
 * parses it, [com.dordavan.core.metadata.art.ArtCache.putArt] stores it, and [ArtLoader] checks
 * title and year against the query before it hands the images on.
 */
class TitleArt(
    @JvmField val title: String?,
    @JvmField val year: Int?,
    @JvmField val logos: List<LogoRequest>,
    @JvmField val backdrop: LogoRequest?,
    @JvmField val poster: LogoRequest?,
) {
    companion object {
        /** What an answer in an unsupported schema version gives: no title, year or images. */
        @JvmField
        val EMPTY = TitleArt(null, null, emptyList(), null, null)
    }
}
