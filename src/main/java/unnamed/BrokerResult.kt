package unnamed

/**
 * What a call through the connections broker came to ([com.dordavan.core.connections.api.BrokerClient]):
 * the broker's answer, its refusal, no usable answer at all, or no licence token to send.
 */
sealed interface BrokerResult {
    /** The broker answered; [value] is the response body (Unit when it had none). */
    data class Success(@JvmField val value: Any) : BrokerResult

    /**
     * The broker refused: [code] from its error body or, without one, from the HTTP [status];
     * [retryAfterSeconds] is the whole-second Retry-After hint, if it sent one.
     */
    data class Failure(
        @JvmField val code: FailureCode,
        @JvmField val status: Int,
        @JvmField val retryAfterSeconds: Int?,
    ) : BrokerResult {
        /** The token refresher's name for [code]. */
        val kind: FailureCode get() = code
    }

    /** No usable answer (the request failed or its answer could not be read): worth another try. */
    object Malformed : BrokerResult

    /** No licence token could be had, so nothing was sent: the licence needs attention first. */
    object EntitlementRequired : BrokerResult
}

/** The Trakt connection service's name for [BrokerResult.Success]. */
typealias BrokerSuccess = BrokerResult.Success

/** The Trakt connection service's name for [BrokerResult.Failure]. */
typealias BrokerFailure = BrokerResult.Failure

/** The broker client's and the connection service's name for [BrokerResult.Malformed]. */
typealias RefreshRetryable = BrokerResult.Malformed

/** The broker client's and the connection service's name for [BrokerResult.EntitlementRequired]. */
typealias RefreshReconnect = BrokerResult.EntitlementRequired

/** The causes an [AnalyticsEvent] carries for [error]: its stack list, or none without an error. */
fun errorList(error: Throwable?): List<*> = if (error == null) emptyList<Any>() else StackTraces.toStackList(error)
