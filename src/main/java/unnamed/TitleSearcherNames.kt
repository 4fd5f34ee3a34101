package unnamed

// The names TitleSearcher and IdentityResolver use for the Trakt title search and its helpers.

/** TitleSearcher's name for the app's diagnostics. */
typealias DiagnosticsRecorder = Diagnostics

/** Trakt titles of [kind] for [query], exact or broad: TitleSearcher.searchTitles under IdentityResolver's name. */
suspend fun TitleSearcher.search(kind: MediaKind, query: String, mode: TraktSearchMode): TraktSearchResult =
    searchTitles(kind, query, mode)

/** Whether a Trakt client id is configured, under TitleSearcher's name. */
fun TraktConfig.isConfigured(): Boolean = hasClientId()

/** Whether a Trakt connection is stored, under TitleSearcher's name; makes no network call. */
suspend fun TraktConnectionManager.isConnected(): Boolean = hasConnection()
