package unnamed

/**
 * How one refresh of the stored licence with the licence server ended. The refresh worker retries
 * a transient failure and stops on a permanent one.
 */
sealed class EntitlementRefreshResult {
    /** The server confirmed the licence and the new token was verified and stored. */
    object Success : EntitlementRefreshResult() {
        override fun toString(): String = "Success"
    }

    /** Worth trying again later: no network, a server error, rate limiting, a storage hiccup. */
    data class TransientFailure(val reason: String) : EntitlementRefreshResult()

    /** Trying again will not help: nothing is activated, or the server refused the licence. */
    data class PermanentFailure(val reason: String) : EntitlementRefreshResult()
}
