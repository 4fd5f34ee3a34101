/*
 * Searches Trakt for movie or series titles matching a query and turns the hits into candidates. A
 * query must first pass the kind, blank-text, configuration and connection checks. It then makes
 * one call through the connection manager's sync. Hits are kept only when they match the requested
 * kind and carry the ids and name that a candidate needs.
 */
package unnamed

import com.dordavan.core.connections.api.TraktTitleDto
import unnamed.TraktCallResult as ApiResult

class TitleSearcher(
    private val api: TraktApi,
    private val client: TraktConnectionManager,
    private val diagnostics: DiagnosticsRecorder,
) {
    /**
     * Title candidates for [query], restricted to [mediaKind]'s hits.
     *
     * An empty query, a missing client id or a missing account yield an empty search, each recorded as a
     * breadcrumb; a refused or failed call yields a failed search.
     */
    suspend fun searchTitles(
        mediaKind: MediaKind,
        query: String,
        matchMode: TitleMatchMode,
    ): TitleSearchResult {
        // The kind picks the search type string; episodes and live items are never searched and
        // return an empty search without a breadcrumb.
        val type = when (mediaKind) {
            MediaKind.MOVIE -> "movie"
            MediaKind.SERIES -> "show"
            MediaKind.EPISODE, MediaKind.LIVE -> return TitleSearchResult.EmptySearch
        }
        val text = query.trim()
        // Trimming first means a query of only spaces, such as "   ", counts as empty.
        if (text.isEmpty()) return TitleSearchResult.EmptySearch
        if (!client.config.isConfigured()) {
            diagnostics.reportBreadcrumb(
                Feature.CONNECTIONS,
                "connections_title_search_no_client_id",
            )
            return TitleSearchResult.EmptySearch
        }
        if (!client.isConnected()) {
            diagnostics.reportBreadcrumb(
                Feature.CONNECTIONS,
                "connections_title_search_no_account",
            )
            return TitleSearchResult.EmptySearch
        }
        // Unauthorised and rate-limited calls each get their own breadcrumb; every other
        // non-success gets the generic failure breadcrumb.
        return when (val result = client.sync { api.searchTitles(type, text, matchMode) }) {
            is ApiResult.Success -> TitleSearchResult.SearchSuccess(
                result.value.mapNotNull { hit ->
                    val title = when (mediaKind) {
                        // A hit with no type is accepted on its movie field; a hit typed
                        // otherwise, for example "show", is dropped even if it carries a movie.
                        MediaKind.MOVIE -> hit.movie?.takeIf { hit.type == null || hit.type == "movie" }
                        MediaKind.SERIES -> hit.show?.takeIf { hit.type == null || hit.type == "show" }
                        MediaKind.EPISODE, MediaKind.LIVE -> null
                    }
                    title?.toCandidate(mediaKind)
                },
            )
            ApiResult.AuthFailure -> {
                diagnostics.reportBreadcrumb(
                    Feature.CONNECTIONS,
                    "connections_title_search_unauthorised",
                )
                TitleSearchResult.SearchFailed
            }

            is ApiResult.RateLimited -> {
                diagnostics.reportBreadcrumb(
                    Feature.CONNECTIONS,
                    "connections_title_search_rate_limited",
                )
                TitleSearchResult.SearchFailed
            }

            // Proceed is counted as a failed search here, not as an empty one.
            ApiResult.Conflict,
            ApiResult.UnprocessableEntity,
            ApiResult.Proceed,
            -> {
                diagnostics.reportBreadcrumb(
                    Feature.CONNECTIONS,
                    "connections_title_search_failed",
                )
                TitleSearchResult.SearchFailed
            }
        }
    }

    /**
     * Returns null, dropping the hit, when ids, a non-blank slug, a non-blank title or the numeric
     * Trakt id is missing; a blank IMDb id becomes null and the TMDB id is turned into text.
     */
    private fun TraktTitleDto.toCandidate(mediaKind: MediaKind): TraktTitleCandidate? {
        val traktIds = ids ?: return null
        val slug = traktIds.slug?.takeIf { it.isNotBlank() } ?: return null
        val name = title?.takeIf { it.isNotBlank() } ?: return null
        return TraktTitleCandidate(
            mediaKind,
            name,
            year,
            traktIds.trakt ?: return null,
            slug,
            traktIds.imdb?.takeIf { it.isNotBlank() },
            traktIds.tmdb?.toString(),
        )
    }
}
