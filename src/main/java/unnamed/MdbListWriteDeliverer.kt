/*
 * postScrobble wraps a bearer token into a send call and hands it to deliver, which runs it once
 * and maps the response to an outcome. Successful bodies settle as delivered, auth errors return
 * WriteInvalidToken, and 429 settles as rate-limited after suspending the shared RetryBackoff.
 * Other 4xx settle as rejected, while empty bodies, block pages, other statuses and thrown
 * exceptions return WriteSkipped. Every branch writes one log line through logOutcome and one
 * diagnostics event.
 */
package unnamed

import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.api.MdbListWriteResponseDto
import retrofit2.Response
import java.util.concurrent.CancellationException
import unnamed.ApiErrorUtils.isAuthError as isInvalidToken
import unnamed.ApiErrorUtils.parseErrorMessage as errorMessage
import unnamed.ApiErrorUtils.readBodyString as readErrorText

// Runs one MDBList write request, classifies the answer and records it.
// Any failure other than cancellation is treated as a transient outcome.
class MdbListWriteDeliverer(
    val connector: ScrobbleClient,
    val userAgent: String,
    val diagnostics: Diagnostics,
    val budget: RetryBackoff,
) {
    val logger: (String) -> Unit = LogSink::i

    suspend fun deliver(
        endpoint: RemoteEndpoint,
        request: suspend () -> Response<MdbListWriteResponseDto>,
    ): WriteOutcome<MdbListWriteResult> {
        try {
            val response = request()
            // Read up front so each branch can include the remaining quota in its log line; a
            // missing header prints as unknown.
            val rateRemaining = rateRemaining(response)
            val raw = response.raw()
            val status = raw.code
            val successful = raw.isSuccessful
            val category = LogCategory.CONNECTIONS
            if (successful) {
                val body = response.body()
                // A 2xx with no body counts as transient: it is recorded as a failure and returns
                // WriteSkipped rather than a settled result.
                if (body == null) {
                    logOutcome(endpoint, status, "outcome=transient reason=empty_body", rateRemaining)
                    recordTransientFailure(endpoint, status)
                    return WriteSkipped
                }
                val summary = body.toSummary()
                logOutcome(endpoint, status, "outcome=delivered " + summary.describe(), rateRemaining)
                diagnostics.log(
                    category,
                    "connections_mdblist_write_delivered_" + endpoint.name.lowercase(),
                )
                return WriteSettled(WriteDelivered(summary))
            }
            // The error body is read once, and its text is shared by the auth, rate-limit message
            // and block-page checks below.
            val errorText = readErrorText(response.errorBody())
            // This check runs first, so a status it classifies as an auth error never reaches the
            // 429, 403 or generic 4xx branches.
            if (isInvalidToken(status, errorText)) {
                logOutcome(endpoint, status, "outcome=invalid_token", rateRemaining)
                diagnostics.log(category, "connections_mdblist_write_invalid_token")
                return WriteInvalidToken
            }
            if (status == 429) {
                val retryAfterHeader = raw.headers["Retry-After"]
                // Retry-After is only honoured with MDBList's own rate-limit message and a value of 1..600 seconds.
                val retryAfter = if (errorMessage(errorText) == "API rate limit exceeded!" && retryAfterHeader != null) {
                    retryAfterHeader.trim().toLongOrNull()?.takeIf { it in 1L..600L }
                } else {
                    null
                }
                // Example: the message matches and Retry-After is " 30 ", so the budget is
                // suspended for 30; a header of 900, 0 or text, or any other message, suspends it
                // until UTC midnight instead.
                if (retryAfter != null) {
                    budget.suspendFor(retryAfter)
                } else {
                    budget.suspendUntilUtcMidnight()
                }
                val suspension = if (retryAfter != null) "window retry_after=$retryAfter" else "until_utc_midnight"
                logOutcome(endpoint, status, "outcome=rate_limited suspended=$suspension", rateRemaining)
                diagnostics.log(category, "connections_mdblist_write_rate_limited")
                return WriteSettled(WriteRateLimited)
            }
            // A 403 carrying "error code: 1010" is a block page, treated as transient rather than a rejection.
            if (status == 403 && errorText != null && errorText.contains("error code: 1010")) {
                logOutcome(endpoint, status, "outcome=transient cf_1010=true", rateRemaining)
                recordTransientFailure(endpoint, status)
                return WriteSkipped
            }
            // Reached only after the auth, 429 and block-page checks, so a plain 404 settles as
            // rejected with its status in the diagnostics key; 3xx and 5xx fall through to
            // transient.
            if (status in 400..499) {
                logOutcome(endpoint, status, "outcome=rejected", rateRemaining)
                diagnostics.log(category, "connections_mdblist_write_rejected_$status")
                return WriteSettled(WriteRejected(status))
            }
            logOutcome(endpoint, status, "outcome=transient", rateRemaining)
            recordTransientFailure(endpoint, status)
            return WriteSkipped
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Covers anything thrown by the request or while reading the response; with no status
            // known, the diagnostics key ends in _-1.
            logOutcome(endpoint, null, "outcome=transient reason=no_answer_or_undecodable", null)
            recordTransientFailure(endpoint, -1)
            return WriteSkipped
        }
    }

    fun logOutcome(
        endpoint: RemoteEndpoint,
        status: Int?,
        detail: String,
        rateRemaining: String?,
    ) {
        // Produces one space-separated line, e.g. route=<path> status=none outcome=transient
        // rate_remaining=unknown when neither status nor header is known.
        logger(
            "route=${endpoint.path} status=${status ?: "none"} $detail " +
                "rate_remaining=${rateRemaining ?: "unknown"}"
        )
    }

    suspend fun postScrobble(
        endpoint: RemoteEndpoint,
        token: String,
        body: MdbListScrobbleBodyDto,
    ): WriteOutcome<MdbListWriteResult> {
        val authorization = "Bearer $token"
        // The call is passed as a lambda so it runs inside deliver's try block and its
        // classification.
        return deliver(endpoint) { connector.send(endpoint, authorization, body) }
    }

    fun recordTransientFailure(endpoint: RemoteEndpoint, status: Int) {
        // The endpoint name is lowercased and the status appended, e.g. a 503 on an endpoint named
        // Start gives connections_mdblist_write_transient_start_503.
        diagnostics.log(
            LogCategory.CONNECTIONS,
            "connections_mdblist_write_transient_${endpoint.name.lowercase()}_$status",
        )
    }

    companion object {
        @JvmStatic
        fun rateRemaining(response: Response<*>): String? = response.headers()["X-RateLimit-Remaining"]
    }
}
