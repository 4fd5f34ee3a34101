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

    /** Adds the request's movies or episodes to the account's history (sync/history). */
    suspend fun TraktApi.addToHistory(request: com.dordavan.core.connections.api.SyncHistoryRequestDto): ApiResponse<Unit> =
        addToHistory(authorization.value, config.clientId, config.apiVersion, config.userAgent, request).withUnitBody()

    /** Removes the request's movies or episodes from the account's history (sync/history/remove). */
    suspend fun TraktApi.removeFromHistory(request: com.dordavan.core.connections.api.SyncHistoryRequestDto): ApiResponse<Unit> =
        removeFromHistory(authorization.value, config.clientId, config.apiVersion, config.userAgent, request).withUnitBody()

    /** Reports a playback that stopped at the request's progress (scrobble/stop). */
    suspend fun TraktApi.scrobble(request: com.dordavan.core.connections.api.ScrobbleRequestDto): ApiResponse<Unit> =
        stopScrobble(authorization.value, config.clientId, config.apiVersion, config.userAgent, request).withUnitBody()

    /**
     * The first hit of a Trakt id lookup (search/trakt/{id}, every kind), or a null body when the
     * id is unknown (which the connection manager reports as no usable answer).
     */
    suspend fun TraktApi.fetchByTraktId(traktId: Long): ApiResponse<TraktItemDto?> =
        lookupByTraktId(authorization.value, config.clientId, config.apiVersion, config.userAgent, traktId, null)
            .withBody { hits -> hits?.firstOrNull() }

    /** The account's paused playback (sync/playback), at most [limit] entries. */
    suspend fun TraktApi.fetchPlayback(limit: Int): ApiResponse<List<com.dordavan.core.connections.api.PlaybackItemDto>> =
        getPlaybackItems(authorization.value, config.clientId, config.apiVersion, config.userAgent, limit)

    /** Removes one paused playback entry by its playback id (sync/playback/{id}). */
    suspend fun TraktApi.removePlayback(playbackId: Long): ApiResponse<Unit> =
        deletePlaybackItem(authorization.value, config.clientId, config.apiVersion, config.userAgent, playbackId).withUnitBody()
}

/** The answer with its successful body replaced by [transform] of it; a failure keeps its error body. */
fun <T, R> ApiResponse<T>.withBody(transform: (T?) -> R): ApiResponse<R> {
    val served = response
    return ApiResponse(
        if (served.isSuccessful) {
            retrofit2.Response.success(transform(served.body()), served.raw())
        } else {
            retrofit2.Response.error(served.errorBody() ?: okhttp3.ResponseBody.create(null, ""), served.raw())
        },
    )
}

/**
 * The answer with its body replaced by Unit when it succeeded (the caller needs only to know that
 * it did; the connection manager counts a success without a body as unavailable).
 */
fun ApiResponse<*>.withUnitBody(): ApiResponse<Unit> {
    val served = response
    return ApiResponse(
        if (served.isSuccessful) {
            retrofit2.Response.success(Unit, served.raw())
        } else {
            retrofit2.Response.error(served.errorBody() ?: okhttp3.ResponseBody.create(null, ""), served.raw())
        },
    )
}
