package unnamed

import com.dordavan.core.connections.storage.TraktConnectionStore
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.AnyApiResponse as ApiResponse
import unnamed.TraktCallResult as AuthResponse
import unnamed.TraktRefreshResult as AuthTokenResult

/**
 * Runs authenticated Trakt API calls with the stored token and, if a call is
 * rejected as unauthorised, refreshes the token once and retries once.
 */
class TraktConnectionManager(
    internal val config: TraktConfig,
    internal val store: TraktConnectionStore,
    internal val client: TokenRefreshCoroutine,
    private val diagnostics: Diagnostics,
) {
    /**
     * Runs an authenticated [send] against the Trakt API, refreshing the token
     * at most once if it is rejected.
     *
     * [AuthResponse.Proceed] is returned, and recorded in diagnostics, when no
     * Trakt client id is configured. [AuthResponse.AuthFailure] is returned when
     * no connection is stored or the refresh yields no connection.
     */
    suspend fun fetchConnection(
        send: suspend (AuthorizationHeader) -> ApiResponse,
    ): AuthResponse<Any?> {
        // A missing client id is reported as Proceed rather than AuthFailure, so callers carry on
        // instead of treating the user as signed out.
        if (!config.hasClientId()) {
            diagnostics.record(
                LogCategory.CONNECTIONS,
                "connections_trakt_client_id_absent"
            )
            return AuthResponse.Proceed
        }
        // With no stored connection, send is never called.
        val connection = store.getConnection() ?: return AuthResponse.AuthFailure
        val first = sendRequest(send, connection.accessToken)
        // Only AuthFailure (a 401) leads to a refresh. Conflict, RateLimited and the other results
        // are returned as they are.
        if (first !is AuthResponse.AuthFailure) return first

        // The stored token was rejected — refresh once and retry once.
        diagnostics.record(
            LogCategory.CONNECTIONS,
            "connections_sync_refresh_on_401"
        )
        val refreshed = client.refresh(connection)
        // Either refresh result is used for the retry if it carries a connection. Any other result
        // ends in AuthFailure.
        val refreshedConnection = when (refreshed) {
            is AuthTokenResult.Refreshed -> refreshed.connection
            is AuthTokenResult.ReconnectAdvised -> refreshed.connection
            else -> null
        } ?: return AuthResponse.AuthFailure
        // The retry's result is final: a second 401 returns AuthFailure without another refresh.
        return sendRequest(send, refreshedConnection.accessToken)
    }

    /** Whether a Trakt connection exists at all, without triggering any network call. */
    suspend fun hasConnection(): Boolean = store.getConnection() != null

    private suspend fun sendRequest(
        send: suspend (AuthorizationHeader) -> ApiResponse,
        accessToken: String,
    ): AuthResponse<Any?> = try {
        mapResponse(send(AuthorizationHeader("Bearer $accessToken")))
    } catch (exception: CancellationException) {
        // Surface cancellation to the surrounding coroutine rather than treating it as a failure.
        throw exception
    } catch (exception: IOException) {
        // Transport failures and malformed bodies are reported as unavailable,
        // never as an empty success.
        reportUnavailable(statusCodeUnknown)
        AuthResponse.Proceed
    } catch (exception: Exception) {
        reportUnavailable(statusCodeUnknown)
        AuthResponse.Proceed
    }

    private fun mapResponse(
        apiResponse: ApiResponse,
    ): AuthResponse<Any?> {
        val httpResponse = apiResponse.raw
        return when {
            // A success status without a body is treated as unavailable, not empty success.
            httpResponse.isSuccessful() -> {
                val body = apiResponse.body
                if (body != null) {
                    AuthResponse.SuccessResult(body)
                } else {
                    reportUnavailable(httpResponse.code)
                    AuthResponse.Proceed
                }
            }
            httpResponse.code == httpUnauthorized -> {
                diagnostics.record(
                    LogCategory.CONNECTIONS,
                    "connections_trakt_unauthorised"
                )
                AuthResponse.AuthFailure
            }
            httpResponse.code == httpConflict -> AuthResponse.Conflict
            httpResponse.code == httpUnprocessableEntity -> AuthResponse.UnprocessableEntity
            // Only whole seconds parse; a date or other text gives null. "900" becomes 300 and
            // "-5" becomes 0.
            httpResponse.code == httpTooManyRequests -> AuthResponse.RateLimited(
                httpResponse.headers.get(retryAfterHeader)?.toIntOrNull()?.coerceIn(
                    minLength, maxRetryAfterSeconds
                ),
            )
            else -> {
                reportUnavailable(httpResponse.code)
                AuthResponse.Proceed
            }
        }
    }

    /** Records that Trakt was unavailable, with the given status code. */
    private fun reportUnavailable(statusCode: Int) {
        // The status is part of the key, for example connections_trakt_unavailable_503, or _-1 for
        // exceptions.
        diagnostics.record(
            LogCategory.CONNECTIONS,
            "connections_trakt_unavailable_$statusCode"
        )
    }

    companion object {
        // HTTP status codes the auth-response contract maps explicitly.
        private const val httpUnauthorized = 401
        private const val httpConflict = 409
        private const val httpUnprocessableEntity = 422
        private const val httpTooManyRequests = 429
        // Placeholder status for transport/decode failures, which carry no HTTP code.
        private const val statusCodeUnknown = -1
        // Bounds for a parsed Retry-After value (seconds).
        private const val minLength = 0
        private const val maxRetryAfterSeconds = 300
        private const val retryAfterHeader = "Retry-After"
    }
}
