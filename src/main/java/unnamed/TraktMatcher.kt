package unnamed

import kotlin.math.abs

/** Classifies Trakt's title-search candidates against the title the identity resolver looks up. */
object TraktMatcher {
    /** A year at the end of a title, bare or in brackets: "Heat 1995", "Heat (1995)". */
    val trailingYear = Regex("""[\(\[]?\b(?:19|20)\d{2}[\)\]]?\s*$""")

    /**
     * The one title among [candidates] of [kind] whose normalized title equals [title]'s and whose
     * year is within one of [year] (any year when [year] is null). Several different Trakt titles
     * give [TraktLookup.Ambiguous], none gives [TraktLookup.NotFound].
     */
    fun classify(candidates: List<TraktTitleCandidate>, kind: MediaKind, title: String, year: Int?): TraktLookup {
        val titleKey = TitleNormalizer3.normalizeTitle(title)
        if (titleKey.isEmpty()) return TraktLookup.NotFound
        val matching = candidates.filter { candidate ->
            candidate.kind == kind &&
                TitleNormalizer3.normalizeTitle(candidate.title) == titleKey &&
                (year == null || candidate.year?.let { abs(it - year) <= 1 } == true)
        }.distinctBy { it.traktId }
        // With no year to go by, an exact year among several same-titled results can't settle it.
        val chosen = when {
            matching.isEmpty() -> return TraktLookup.NotFound
            matching.size == 1 -> matching[0]
            year != null -> matching.singleOrNull { it.year == year } ?: return TraktLookup.Ambiguous
            else -> return TraktLookup.Ambiguous
        }
        return TraktLookup.Identity(
            imdbId = chosen.imdbId?.takeIf { it.isNotBlank() },
            tmdbId = chosen.tmdbId?.takeIf { it.isNotBlank() },
            traktId = chosen.traktId,
            slug = chosen.slug,
            releaseYear = chosen.year,
        )
    }
}
