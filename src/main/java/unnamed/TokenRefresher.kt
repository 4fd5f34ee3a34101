/*
 * Refreshes an access token by sending the refresh token, a fixed client string and the stored
 * user id and session key.
 */
package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.TokenRefreshRequest

class TokenRefresher(
    private val api: BrokerClient,
    private val userId: String,
    private val sessionKey: String,
) {
    suspend fun refresh(refreshToken: String): Any? =
        api.client.refreshToken(refreshToken, "Kestrel-TV/0.9.17", TokenRefreshRequest(userId, sessionKey))
}
