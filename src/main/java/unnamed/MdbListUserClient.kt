package unnamed

import com.dordavan.core.connections.api.MdbListUserDto
import java.util.concurrent.CancellationException
import unnamed.MdbListCallResult as ApiResult

/**
 * Fetches the user name and API key that belong to an MDBList token.
 */
class MdbListUserClient(
    internal val api: MdbListApi2,
    internal val userAgent: String,
    private val diagnostics: Diagnostics,
    private val budget: RetryBackoff,
) {

    suspend fun fetchUser(token: String): ApiResult<MdbListIdentity> {
        return try {
            val response = api.getUser("Bearer $token", userAgent)
            val code = response.a.o
            if (response.a.n()) {
                val body: MdbListUserDto? = response.b
                // A blank API key counts as missing; success needs both a body and a usable key.
                val apiKey = body?.username?.takeIf { it.isNotBlank() }
                if (body != null && apiKey != null) {
                    ApiResult.Success(MdbListIdentity(body.userId, apiKey))
                } else {
                    reportError(code)
                    ApiResult.Failure
                }
            } else if (ApiErrorUtils.isAuthError(code, ApiErrorUtils.readBodyString(response.c))) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_invalid_token")
                ApiResult.Unauthorized
            } else {
                // A 429 also blocks the retry budget until the next day.
                if (code == 429) budget.blockUntilNextDay()
                reportError(code)
                ApiResult.Failure
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // -1 stands for "no HTTP code", giving a log key ending in _-1.
            reportError(-1)
            ApiResult.Failure
        }
    }

    private fun reportError(code: Int) =
        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_user_unavailable_$code")
}
