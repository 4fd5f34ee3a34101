package unnamed

/** The answer of [SourceEntry.testConnection]. */
sealed class ProbeResult {
    /** The server answered; [detail] is what it said about the account, if anything. */
    data class Success(val elapsedMillis: Long, val detail: String?) : ProbeResult()

    /** The server answered but the answer was not usable (an empty playlist, a refused login). */
    data class Failure(val code: Int?, val message: String) : ProbeResult()

    /** The probe itself failed (network error, bad settings). */
    data class Error(val message: String) : ProbeResult()

    /** No saved instance has the id. */
    object NotConfigured : ProbeResult()
}
