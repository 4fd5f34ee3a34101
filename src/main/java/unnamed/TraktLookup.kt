package unnamed

/** How Trakt's search results classify one title (see [TraktMatcher.classify]). */
sealed interface TraktLookup {
    /** Exactly one result matched: its ids. */
    data class Identity(
        val imdbId: String?,
        val tmdbId: String?,
        val traktId: Long,
        val slug: String,
        val releaseYear: Int?,
    ) : TraktLookup

    /** Several different results matched equally well. */
    object Ambiguous : TraktLookup

    /** No result matched. */
    object NotFound : TraktLookup
}
