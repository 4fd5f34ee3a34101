package unnamed

/** How a Trakt title search matches the query: the exact title first, then a broad search. */
enum class TraktSearchMode {
    EXACT,
    BROAD,
}

/** TitleSearcher's name for the Trakt search mode. */
typealias TitleMatchMode = TraktSearchMode
