package unnamed

import com.dordavan.core.connections.api.MdbListUserDto
import java.util.concurrent.CancellationException
import unnamed.MdbListCallResult as ApiResult

/**
 * Fetches the user id and name that belong to an MDBList token; the name is the identity's
 * apiKey, which getUsername reads as the user name.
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
                // A blank name counts as missing; success needs both a body and a usable name.
                val username = body?.username?.takeIf { it.isNotBlank() }
                if (body != null && username != null) {
                    ApiResult.Success(MdbListIdentity(body.userId, username))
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
