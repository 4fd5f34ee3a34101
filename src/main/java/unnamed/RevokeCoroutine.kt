package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.RevokeRequest

/**
 * Revokes the given `refreshToken` and returns the API's response.
 *
 * @param accessToken access token passed along with the request.
 * @param refreshToken refresh token to revoke.
 */
public suspend fun BrokerClient.revoke(
    accessToken: String,
    refreshToken: String,
): Any? {
    val body = RevokeRequest(refreshToken = refreshToken)
    // The user agent string is fixed here, so every revoke request sends the same client
    // identifier.
    return api.revoke(accessToken = accessToken, userAgent = "MediaClient/0.9.17", body = body)
}
