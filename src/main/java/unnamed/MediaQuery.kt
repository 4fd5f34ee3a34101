package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * What a stream or identity lookup asks for about one title: its external ids when known, the
 * normalized title and year that title matching compares, its kind, and for an episode its season
 * and episode number. Built from a media item by [TitleNormalizer3.toTitleRecord].
 */
data class MediaQuery(
    val imdbId: String?,
    val tmdbId: String?,
    val title: String,
    val year: Int?,
    val kind: MediaKind?,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeTitle: String? = null,
) {
    /** Whether an external id is known, so id-keyed lookups (add-ons, related titles) can run. */
    fun isResolved(): Boolean = !imdbId.isNullOrBlank() || !tmdbId.isNullOrBlank()

    companion object {
        /** The query for [item]: its non-blank ids, its normalized title, year and kind. */
        @JvmStatic
        fun from(item: MediaItem): MediaQuery = TitleNormalizer3.toTitleRecord(item)
    }
}
