package unnamed

import android.util.Log

/**
 * How one MDBList write ended for the caller: settled with a [MdbListWriteResult] (the entry is
 * done with, whatever the answer), skipped (a transient failure; the entry stays queued), or the
 * token was refused.
 */
sealed class WriteOutcome<out T>

/** MDBList answered for good; [value] says how. */
data class WriteSettled<out T>(val value: T) : WriteOutcome<T>()

/** No usable answer (network, 5xx, an empty or blocked answer); the write may be sent again. */
object WriteSkipped : WriteOutcome<Nothing>()

/** MDBList refused the access token; the connection needs a refresh or a reconnect. */
object WriteInvalidToken : WriteOutcome<Nothing>()

/** The settled answer to a write. */
sealed class MdbListWriteResult

/** Accepted; [summary] counts what MDBList added, kept, removed, changed and could not find. */
data class WriteDelivered(val summary: ResponseSummary) : MdbListWriteResult()

/**
 * Refused for the rate limit; the budget is suspended, and the write waits in the outbox until the
 * budget allows requests again (the outbox's name; the deliverer says [WriteRateLimited]).
 */
object WriteDeferred : MdbListWriteResult()

/** Refused with a client error ([status], 4xx); sending it again would not help. */
data class WriteRejected(val status: Int) : MdbListWriteResult() {
    /** [status] under the outbox's name: why the write was refused. */
    val reason: Int get() = status
}

/** [WriteDelivered] under the outbox's name. */
typealias WriteAccepted = WriteDelivered

/** [WriteDeferred] under the write deliverer's name. */
typealias WriteRateLimited = WriteDeferred

/** The write deliverer's log of each answer (route, status, outcome, remaining rate). */
object LogSink {
    private const val TAG = "MdbListWrite"

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}

/** Blocks writes for [seconds] (MDBList's Retry-After): [RetryBackoff.recordRetryAfter]. */
fun RetryBackoff.suspendFor(seconds: Long) = recordRetryAfter(seconds)

/** Blocks writes until the next UTC midnight, when MDBList's daily limit resets: [RetryBackoff.blockUntilNextDay]. */
fun RetryBackoff.suspendUntilUtcMidnight() = blockUntilNextDay()
