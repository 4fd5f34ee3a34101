/*
 * Runs an API request and maps the response to success, unauthorized or failure. Each failure is
 * reported to diagnostics with the path and status code, and a 429 also blocks the backoff budget
 * until the next day.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.AnyApiResponse as ApiResponse
import unnamed.MdbListAnyResult as ApiResult
import unnamed.ApiErrorUtils.isAuthError
import unnamed.ApiErrorUtils.readBodyString

class MdblistClient(
    internal val api: MdbListApi2,
    internal val userAgent: String,
    private val diagnostics: Diagnostics,
    internal val budget: RetryBackoff,
) {
    suspend fun fetchWithRetry(path: String, block: suspend () -> ApiResponse): ApiResult {
        return try {
            val response = block()
            if (response.raw.isSuccessful) {
                val data = response.body
                    ?: return reportFailure(response.raw.code, path)
                ApiResultSuccess(data)
            } else {
                val responseCode = response.raw.code
                when {
                    // Auth errors are reported under a fixed key and return unauthorized without a
                    // code-based failure report.
                    isAuthError(responseCode, readBodyString(response.errorBody)) ->
                        diagnostics.report(Diagnostics.Category.CONNECTIONS, "connections_mdblist_invalid_token").let {
                            ApiResultUnauthorized
                        }

                    responseCode == 429 -> budget.blockUntilNextDay().let {
                        return reportFailure(responseCode, path)
                    }

                    else -> reportFailure(responseCode, path)
                }
            }
        } catch (t: CancellationException) {
            throw t
        } catch (_: Exception) {
            reportFailure(-1, path)
        }
    }

    private fun reportFailure(code: Int, message: String): ApiResult {
        // The message is the path with the code appended, so path "lists" and code 404 give
        // "lists404".
        diagnostics.report(Diagnostics.Category.CONNECTIONS, message + code)
        return ApiResultFailure
    }

    private companion object
}
