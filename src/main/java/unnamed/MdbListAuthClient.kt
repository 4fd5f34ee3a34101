/*
 * Runs the MDBList OAuth device-authorization flow through MdbListApi: request a device code, poll
 * with that code until a token or a final state comes back, then refresh or revoke tokens later.
 * Each step turns the HTTP envelope into a typed outcome. When the status is not successful, the
 * OAuth error string is read from the error body. Failures are logged to diagnostics under a key
 * prefix followed by the status code, or -1 when a call throws. CancellationException is always
 * rethrown, so coroutine cancellation still propagates.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import unnamed.TokenRefreshResult as RefreshOutcome

/** Device-flow HTTP steps for MDBList. */
class MdbListAuthClient(
    private val api: MdbListApi,
    private val userAgent: String,
    private val diagnostics: Diagnostics,
) {

    private val clientId: String = "YOUR_MDBLIST_CLIENT_ID"

    /** Requests a new device code. */
    suspend fun requestDeviceCode(): DeviceAuthOutcome = try {
        val envelope = api.requestDeviceCode(userAgent, clientId, "write")
        // A successful status with a null body is handled by the next branch as a failure, not a
        // refusal.
        val body = if (envelope.httpCode.isSuccessful()) envelope.parsedBody else null
        when {
            body != null -> DeviceAuthOutcome.IssuedChallenge(body)
            envelope.httpCode.isSuccessful() -> {
                logFailure(envelope.httpCode.code, "connections_mdblist_device_auth_failed_")
                DeviceAuthOutcome.RequestFailed
            }
            // A refusal needs a parseable error message and a 4xx status other than 429. A 400
            // with a message gives RequestRefused, while a 429, a 503, or a 400 with an
            // unparseable body gives RequestFailed.
            ApiErrorUtils.parseErrorMessage(ApiErrorUtils.readBodyString(envelope.errorBody)) != null &&
                envelope.httpCode.code in clientErrorRange && envelope.httpCode.code != 429 -> {
                logFailure(envelope.httpCode.code, "connections_mdblist_device_auth_refused_")
                DeviceAuthOutcome.RequestRefused
            }
            else -> {
                logFailure(envelope.httpCode.code, "connections_mdblist_device_auth_failed_")
                DeviceAuthOutcome.RequestFailed
            }
        }
    } catch (e: CancellationException) {
        // Without this rethrow, a cancelled coroutine would be caught below, logged, and reported
        // as RequestFailed.
        throw e
    } catch (e: Exception) {
        logFailure(-1, "connections_mdblist_device_auth_failed_")
        DeviceAuthOutcome.RequestFailed
    }

    /**
     * Poll the device-code grant for an access token. Negative device-flow states are returned
     * as typed outcomes; HTTP refusals are logged and returned as [DeviceTokenOutcome.PollIncomplete].
     */
    suspend fun pollToken(deviceCode: String): DeviceTokenOutcome = try {
        val envelope = api.requestToken(
            userAgent = userAgent,
            grantType = DEVICE_CODE_GRANT_TYPE,
            clientId = clientId,
            deviceCode = deviceCode,
            refreshToken = null,
        )
        val parsed = envelope.parsedBody
        // A grant counts only with a non-blank access token, a non-blank refresh token and an
        // expiresIn value. A 200 response with no refresh token becomes PollIncomplete.
        if (envelope.httpCode.isSuccessful() && parsed != null && !parsed.accessToken.isNullOrBlank() &&
            !parsed.refreshToken.isNullOrBlank() && parsed.expiresIn != null
        ) {
            DeviceTokenOutcome.TokenGranted(parsed)
        } else if (envelope.httpCode.isSuccessful()) {
            logFailure(envelope.httpCode.code, "connections_mdblist_poll_incomplete_grant_")
            DeviceTokenOutcome.PollIncomplete
        } else {
            val oauthError = ApiErrorUtils.parseErrorMessage(ApiErrorUtils.readBodyString(envelope.errorBody))
            // This transient check runs before the OAuth error string is matched, so a 503 whose
            // body says authorization_pending still returns PollFailed.
            if (envelope.httpCode.code == 429 || envelope.httpCode.code >= 500 || oauthError == null) {
                logFailure(envelope.httpCode.code, "connections_mdblist_poll_transient_")
                DeviceTokenOutcome.PollFailed
            } else when (oauthError) {
                "authorization_pending" -> DeviceTokenOutcome.PollPending
                "slow_down" -> DeviceTokenOutcome.SlowDown
                "access_denied" -> DeviceTokenOutcome.AccessDenied
                "expired_token" -> DeviceTokenOutcome.ExpiredToken
                else -> {
                    // An unrecognised error string on a 4xx status, such as invalid_grant on a
                    // 400, is logged as refused and returned as PollIncomplete.
                    logFailure(envelope.httpCode.code, "connections_mdblist_poll_refused_")
                    DeviceTokenOutcome.PollIncomplete
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logFailure(-1, "connections_mdblist_poll_transient_")
        DeviceTokenOutcome.PollFailed
    }

    /** Exchange a refresh token for a fresh access + refresh pair. */
    suspend fun refreshToken(token: String): RefreshOutcome = try {
        val envelope = api.requestToken(
            userAgent = userAgent,
            grantType = "refresh_token",
            clientId = clientId,
            deviceCode = null,
            refreshToken = token,
        )
        val parsed = envelope.parsedBody
        when {
            envelope.httpCode.isSuccessful() -> {
                // Unlike polling, a refresh succeeds without a new refresh token, but it still
                // needs an access token and expiresIn.
                if (parsed != null && !parsed.accessToken.isNullOrBlank() && parsed.expiresIn != null) {
                    RefreshedTokens(parsed)
                } else {
                    logFailure(envelope.httpCode.code, "connections_mdblist_refresh_transient_")
                    RefreshFailed
                }
            }
            // Uses the same refusal test as requestDeviceCode, so a 429 or 5xx status is
            // RefreshFailed rather than RefreshRejected.
            ApiErrorUtils.parseErrorMessage(ApiErrorUtils.readBodyString(envelope.errorBody)) != null &&
                envelope.httpCode.code in clientErrorRange && envelope.httpCode.code != 429 -> {
                logFailure(envelope.httpCode.code, "connections_mdblist_refresh_rejected_")
                RefreshRejected
            }
            else -> {
                logFailure(envelope.httpCode.code, "connections_mdblist_refresh_transient_")
                RefreshFailed
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logFailure(-1, "connections_mdblist_refresh_transient_")
        RefreshFailed
    }

    /** Best-effort revocation; failures are ignored and callers do not branch on them. */
    suspend fun revokeToken(token: String, tokenTypeHint: String) {
        try {
            // The error body, if any, is closed so the response is released even though it is
            // never read.
            api.revokeToken(userAgent, token, tokenTypeHint, clientId).errorBody?.close()
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            // Best-effort revocation; success is not required.
        }
    }

    /**
     * The key is the prefix with the status appended, so a 503 gives
     * connections_mdblist_device_auth_failed_503.
     */
    private fun logFailure(statusCode: Int, messagePrefixKey: String) {
        diagnostics.log(LogCategory.CONNECTIONS, messagePrefixKey + statusCode)
    }

    private companion object {
        const val DEVICE_CODE_GRANT_TYPE: String = "urn:ietf:params:oauth:grant-type:device_code"

        /** HTTP `400`–`499` (excluding `429`) classifies terminal; `429` classifies transient. */
        @JvmField
        val clientErrorRange: kotlin.ranges.IntRange = 400..499
    }
}
