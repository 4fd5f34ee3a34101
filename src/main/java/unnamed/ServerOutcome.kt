package unnamed

import com.dordavan.core.entitlement.api.ActivateRequest
import com.dordavan.core.entitlement.api.ActivateResponse
import com.dordavan.core.entitlement.api.RefreshRequest
import com.dordavan.core.entitlement.api.RefreshResponse
import kotlinx.serialization.json.Json

/** The name the app's bindings give the licence server client. */
typealias EntitlementGateway = ActivationClient

/**
 * One licence server call as the activation flow sees it: a body to go on with, a refusal, or
 * [ServerAnswer.Waiting] / [ServerAnswer.Polling] when it should wait and ask again. The flow
 * imports ServerAnswer and ServerRefusal as SuccessResult and FailureResult, names that other
 * classes of the app hold.
 */
sealed class ServerOutcome<out T>

/** The server answered with a body. */
class ServerAnswer<out T>(val body: T) : ServerOutcome<T>() {
    override fun toString(): String = "ServerAnswer"

    /** No answer came back; worth asking again after a pause. */
    object Waiting : ServerOutcome<Nothing>() {
        override fun toString(): String = "Waiting"
    }

    /** An answer came back that could not be read; worth asking again after a pause. */
    object Polling : ServerOutcome<Nothing>() {
        override fun toString(): String = "Polling"
    }
}

/** The server refused the call with [code]. */
data class ServerRefusal(val code: LicenseErrorCode) : ServerOutcome<Nothing>()

/** The Json that licence server error bodies are read with; fields the app does not know are skipped. */
fun authJson(): Json = Json { ignoreUnknownKeys = true }

/** POST v1/activate with [request]. */
suspend fun ActivationClient.activate(request: ActivateRequest): ServerOutcome<ActivateResponse> =
    activate { api.activate(request).asLicenseState() }.toOutcome()

/**
 * POST v1/refresh with [request]. A 404 means the server no longer knows the activation or its
 * nonce (a pending activation that ran out), which the flow answers by activating afresh once.
 */
suspend fun ActivationClient.refresh(request: RefreshRequest): ServerOutcome<RefreshResponse> {
    var notFound = false
    val result = activate {
        api.refresh(request).also { notFound = it.code() == 404 }.asLicenseState()
    }
    if (notFound) return ServerRefusal(LicenseErrorCode.NONCE_EXPIRED)
    return result.toOutcome()
}

/** Java generics don't vary, so an answer of a known body type is handed on as one of any body. */
@Suppress("UNCHECKED_CAST")
private fun ApiResponse<*>.asLicenseState(): ApiResponse<LicenseState> = this as ApiResponse<LicenseState>

@Suppress("UNCHECKED_CAST")
private fun <T> ApiResult<LicenseState, LicenseErrorCode>.toOutcome(): ServerOutcome<T> = when (this) {
    is ApiResult.Success -> ServerAnswer(value as T)
    is ApiResult.Failure -> ServerRefusal(code)
    ApiResult.NetworkError -> ServerAnswer.Waiting
    ApiResult.Unknown -> ServerAnswer.Polling
}
