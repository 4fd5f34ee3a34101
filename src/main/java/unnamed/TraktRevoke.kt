package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.RevokeRequest
import retrofit2.Response

/**
 * The broker call that revokes [accessToken] (RevokeTraktConnection hands it to the broker's
 * callWithRefresh, which adds the entitlement token). The first commit's RevokeCoroutine.kt holds
 * a revoke function of another version of the broker client.
 */
class RevokeCoroutine(
    private val broker: BrokerClient,
    private val accessToken: String,
) : suspend () -> (suspend (String) -> Response<*>) {
    override suspend fun invoke(): suspend (String) -> Response<*> = { bearer ->
        (broker.client.revokeToken(bearer, TraktConfig().userAgent, RevokeRequest(accessToken)) as ApiResponse<*>).response
    }
}
