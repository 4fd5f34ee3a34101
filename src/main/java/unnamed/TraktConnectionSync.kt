package unnamed

/**
 * Runs one authorised Trakt call through the connection manager with its body type kept: the
 * name the Trakt callers use for [TraktConnectionManager.fetchConnection].
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> TraktConnectionManager.sync(
    send: suspend (AuthorizationHeader) -> ApiResponse<T>,
): TraktCallResult<T> = fetchConnection(send) as TraktCallResult<T>
