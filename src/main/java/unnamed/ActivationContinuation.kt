/*
 * Builds a deferred suspend block that, when run, takes the token from a successful refresh and
 * completes activation with it and the MAC.
 */
package unnamed

import com.dordavan.core.entitlement.api.ActivateResponse
import com.dordavan.core.entitlement.api.RefreshResponse
import kotlinx.coroutines.CoroutineScope

internal fun ActivationFlow.completeActivationBlock(
    activationResponse: ActivateResponse,
    refreshResult: ApiResult.Success<RefreshResponse>,
    mac: String,
): suspend CoroutineScope.() -> ActivationFlowResult = {
    val token = refreshResult.value.token
    completeActivation(activationResponse, token, mac)
}
