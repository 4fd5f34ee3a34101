package unnamed

/** How a Trakt title search matches the query: the exact title first, then a broad search. */
enum class TraktSearchMode {
    EXACT,
    BROAD,
}
