package unnamed

/**
 * Bounds a retry loop (a token refresh, the device-code poll, an MDBList import walk or outbox
 * pass): at most [maxAttempts] calls, and it stops once [maxFailures] failures come in a row. A
 * success resets the run by setting [consecutiveFailures] back to 0.
 *
 * The loops name the same steps differently, so each step has the names its callers use.
 */
class RetryBudget(val maxFailures: Int, val maxAttempts: Int) {
    /** Why a budget ran out; its lower-case name goes into the diagnostics event. */
    enum class Exhaustion { ATTEMPTS, FAILURES }

    /** Calls started so far. */
    var attempts: Int = 0
        private set

    /** Failures since the last success. */
    var consecutiveFailures: Int = 0

    /** The import walk's name for [consecutiveFailures]: pages in a row that brought nothing new. */
    var stalls: Int
        get() = consecutiveFailures
        set(value) {
            consecutiveFailures = value
        }

    /** True while another call may be made. */
    fun canRetry(): Boolean = exhaustion() == null

    fun canAttempt(): Boolean = canRetry()

    fun hasRemaining(): Boolean = canRetry()

    fun hasRetriesLeft(): Boolean = canRetry()

    /** Counts a call about to be made. */
    fun startAttempt() {
        attempts++
    }

    fun recordAttempt() = startAttempt()

    fun recordRequest() = startAttempt()

    /** Counts a failed call (or a page that brought nothing new). */
    fun recordFailure() {
        consecutiveFailures++
    }

    fun recordStall() = recordFailure()

    /** Why no further call may be made, or null while one may. Failures are checked first. */
    fun exhaustion(): Exhaustion? = when {
        consecutiveFailures >= maxFailures -> Exhaustion.FAILURES
        attempts >= maxAttempts -> Exhaustion.ATTEMPTS
        else -> null
    }

    fun exhaustionReason(): Exhaustion? = exhaustion()

    fun cause(): Exhaustion? = exhaustion()
}
