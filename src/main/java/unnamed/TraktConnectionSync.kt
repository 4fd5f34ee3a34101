package unnamed

import com.dordavan.core.connections.api.TraktSearchResultDto

/**
 * Runs one authorised Trakt call through the connection manager with its body type kept: the
 * name the Trakt callers use for [TraktConnectionManager.fetchConnection]. The call runs in a
 * [TraktCall], which sends the header the manager hands over with the client's config.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> TraktConnectionManager.sync(
    send: suspend TraktCall.() -> ApiResponse<T>,
): TraktCallResult<T> =
    fetchConnection { authorization -> TraktCall(authorization, config).send() } as TraktCallResult<T>

/**
 * One authorised Trakt call: the `Authorization` header of the stored connection and the client's
 * config (client id, API version, User-Agent), which every [TraktApi] endpoint sends as headers.
 * Its members call [TraktApi] under the names the Trakt callers use, with those headers filled in.
 */
class TraktCall(val authorization: AuthorizationHeader, val config: TraktConfig) {
    /**
     * Trakt's title search of one [type] ("movie" or "show"): [TraktSearchMode.EXACT] matches the
     * query against titles alone, [TraktSearchMode.BROAD] against every field Trakt searches.
     */
    suspend fun TraktApi.searchTitles(
        type: String,
        query: String,
        mode: TraktSearchMode,
    ): ApiResponse<List<TraktSearchResultDto>> {
        // Retrofit leaves a null query parameter out, which searches Trakt's default fields.
        val fields = if (mode == TraktSearchMode.EXACT) "title" else null
        return searchMedia(
            authorization.value, config.clientId, config.apiVersion, config.userAgent, type, query, fields,
        )
    }
}
