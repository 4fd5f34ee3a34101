/*
 * Runs a supplied license-activation request and turns its outcome into a Result. A thrown
 * IOException becomes NetworkError, and a successful response with a body becomes Success. For a
 * failed response, the error code in its JSON error body is mapped to a LicenseErrorCode, and
 * anything unrecognised becomes Unknown.
 */
package unnamed

import com.dordavan.core.entitlement.api.ApiError
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiResult as Result

class ActivationClient(
    val api: EntitlementApi,
) {
    suspend fun activate(
        request: suspend () -> ApiResponse<LicenseState>,
    ): Result<LicenseState, LicenseErrorCode> {
        val response = try {
            request()
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation still propagates instead
            // of being reported as Unknown.
            throw e
        } catch (e: IOException) {
            return Result.NetworkError
        } catch (e: Exception) {
            return Result.Unknown
        }
        if (response.raw.isSuccessful) {
            // A successful status with a null body still yields Unknown.
            return response.body?.let { Result.Success(it) } ?: Result.Unknown
        }
        val code = try {
            response.errorBody?.let { json.decodeFromString(ApiError.serializer(), it.string()).error }
        } catch (e: Exception) {
            // Error JSON that cannot be parsed gives a null code, which the when below maps to
            // Unknown.
            null
        }
        return when (code) {
            "invalid_key" -> Result.Failure(LicenseErrorCode.INVALID_KEY)
            "invalid_device" -> Result.Failure(LicenseErrorCode.INVALID_DEVICE)
            "revoked" -> Result.Failure(LicenseErrorCode.REVOKED)
            "expired" -> Result.Failure(LicenseErrorCode.EXPIRED)
            "activation_conflict" -> Result.Failure(LicenseErrorCode.ACTIVATION_CONFLICT)
            "cap_reached" -> Result.Failure(LicenseErrorCode.CAP_REACHED)
            "rate_limited" -> Result.Failure(LicenseErrorCode.RATE_LIMITED)
            "invalid_request" -> Result.Failure(LicenseErrorCode.INVALID_REQUEST)
            "upgrade_required" -> Result.Failure(LicenseErrorCode.UPGRADE_REQUIRED)
            else -> Result.Unknown
        }
    }

    private companion object {
        val json: Json by lazy { authJson() }
    }
}
