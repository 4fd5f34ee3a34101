package unnamed

/**
 * The body of a licence server answer, as [ActivationClient] hands it on: an
 * [com.dordavan.core.entitlement.api.ActivateResponse] or a
 * [com.dordavan.core.entitlement.api.RefreshResponse], which the caller knows from the call it made.
 */
typealias LicenseState = Any

/**
 * How one call to the licence server ended, as [ActivationClient] reports it (under the name
 * Result there): a decoded body, a refusal with the server's error code, no answer at all, or an
 * answer that could not be read.
 */
sealed class ApiResult<out T, out E> {
    class Success<out T>(val value: T) : ApiResult<T, Nothing>() {
        override fun toString(): String = "Success"
    }

    data class Failure<out E>(val code: E) : ApiResult<Nothing, E>()

    /** The request did not reach the server or no answer came back (an IOException). */
    object NetworkError : ApiResult<Nothing, Nothing>() {
        override fun toString(): String = "NetworkError"
    }

    /** An answer without a usable body, an unknown error code or an unexpected exception. */
    object Unknown : ApiResult<Nothing, Nothing>() {
        override fun toString(): String = "Unknown"
    }
}
