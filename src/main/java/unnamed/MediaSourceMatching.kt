package unnamed

// The source matcher (MediaSourceResolver2) under the names its users take it by, and the
// query and result terms it matches with.
//
// Binding 223 builds one object, CatchupResolver(catalogDao, savedSources), which bindings 222 and
// 246 hand to ResumeSync as its MatchResolver and to StreamResolver as its MediaSourceMatcher:
// CatchupResolver is a MediaSourceResolver2 (its subtype), and the names below are that class.

/** StreamResolver's name for the source matcher. */
typealias MediaSourceMatcher = MediaSourceResolver2

/** ResumeSync's name for the source matcher. */
typealias MatchResolver = MediaSourceResolver2

/** Which catalog a title query is matched in: movies (Catalog) or series (OnDemand). */
enum class MediaQueryMode {
    Catalog,
    OnDemand,
}

/** The catalog a query is matched in: movies and series are; episodes and channels are not (null). */
val MediaQuery.mode: MediaQueryMode?
    get() = when (kind) {
        MediaKind.MOVIE -> MediaQueryMode.Catalog
        MediaKind.SERIES -> MediaQueryMode.OnDemand
        else -> null
    }

/** Whether one of the matcher's lookups can run: an IMDb id, a TMDB id, or a title with a year. */
val MediaQuery.isSearchable: Boolean
    get() = !imdbId.isNullOrBlank() || !tmdbId.isNullOrBlank() || (title.isNotBlank() && year != null)
