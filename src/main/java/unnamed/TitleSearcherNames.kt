package unnamed

// The name IdentityResolver calls TitleSearcher's Trakt title search by. Waits for TitleSearcher.kt.

/** Trakt titles of [kind] for [query], exact or broad: TitleSearcher.searchTitles under IdentityResolver's name. */
internal suspend fun TitleSearcher.search(kind: MediaKind, query: String, mode: TraktSearchMode): TraktSearchResult =
    searchTitles(kind, query, mode)
