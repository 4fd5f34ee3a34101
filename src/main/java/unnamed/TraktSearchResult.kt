package unnamed

/** A Trakt title search as the identity resolver sees it. */
sealed interface TraktSearchResult {
    /** The search answered with [results] (possibly none). */
    data class Found(val results: List<TraktTitleCandidate>) : TraktSearchResult

    /** Trakt can't be searched (no client id or no account); not counted as an attempt. */
    object Unavailable : TraktSearchResult

    /** The search was refused or failed. */
    object Failed : TraktSearchResult
}
