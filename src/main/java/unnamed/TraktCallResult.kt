package unnamed

/**
 * How one authorised Trakt API call ended (the Trakt callers import it as ApiResult, the
 * connection manager as AuthResponse): a decoded body, no usable account, a status the caller
 * handles itself, or Proceed when Trakt could not be asked or gave no usable answer (already
 * reported to diagnostics), so the caller carries on.
 */
sealed class TraktCallResult<out T> {
    /** A successful answer with its decoded body. */
    class Success<out T>(val value: T) : TraktCallResult<T>() {
        override fun toString(): String = "Success"
    }

    /** No connection is stored, or the token was refused and could not be refreshed. */
    object AuthFailure : TraktCallResult<Nothing>() {
        override fun toString(): String = "AuthFailure"
    }

    /** HTTP 409. */
    object Conflict : TraktCallResult<Nothing>() {
        override fun toString(): String = "Conflict"
    }

    /** HTTP 422. */
    object UnprocessableEntity : TraktCallResult<Nothing>() {
        override fun toString(): String = "UnprocessableEntity"
    }

    /** HTTP 429, with the Retry-After seconds when the header held a whole number. */
    data class RateLimited(val retryAfterSeconds: Int?) : TraktCallResult<Nothing>()

    /** Not asked or no usable answer; the caller goes on without a result. */
    object Proceed : TraktCallResult<Nothing>() {
        override fun toString(): String = "Proceed"
    }

    companion object {
        /** [Success] under the name the connection manager uses. */
        fun <T> SuccessResult(value: T): TraktCallResult<T> = Success(value)
    }
}

/** A Trakt call result whose body type the holder does not know. */
typealias TraktAnyResult = TraktCallResult<Any?>
