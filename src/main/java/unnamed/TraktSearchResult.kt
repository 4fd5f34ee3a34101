package unnamed

/** A Trakt title search as the identity resolver sees it. */
sealed interface TraktSearchResult {
    /** The search answered with [results] (possibly none). */
    data class Found(val results: List<TraktTitleCandidate>) : TraktSearchResult

    /** Trakt can't be searched (no client id or no account); not counted as an attempt. */
    object Unavailable : TraktSearchResult

    /** The search was refused or failed. */
    object Failed : TraktSearchResult

    /** The same answers under the names TitleSearcher gives them (as TitleSearchResult). */
    companion object {
        /** An empty query, or Trakt can't be searched: [Unavailable]. */
        val EmptySearch: TraktSearchResult get() = Unavailable

        /** The search answered: [Found]. */
        fun SearchSuccess(results: List<TraktTitleCandidate>): TraktSearchResult = Found(results)

        /** The search was refused or failed: [Failed]. */
        val SearchFailed: TraktSearchResult get() = Failed
    }
}

/** TitleSearcher's name for a Trakt title search's answer. */
typealias TitleSearchResult = TraktSearchResult
