package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

/**
 * The refresh that the Trakt connection manager runs after the API refused the stored token
 * ([tokenRefreshCoroutine]: [ConnectionRefresher.refresh], forced, since the token was just refused
 * whatever its stored expiry says). The graph builds it with the refresher and no continuation.
 */
class TokenRefreshCoroutine(
    private val refresher: ConnectionRefresher,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun refresh(connection: StoredTraktConnection): TraktRefreshResult =
        tokenRefreshCoroutine(refresher, connection) as TraktRefreshResult
}

/** The `Authorization` header value of one authorised Trakt call ("Bearer <access token>"). */
class AuthorizationHeader(val value: String) {
    override fun toString(): String = value
}
