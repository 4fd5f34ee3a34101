package unnamed

/**
 * What an authenticated Trakt call came back with, as [TraktConnectionManager] sorts it: the body
 * ([SuccessResult]), a 401 after the one token refresh ([AuthFailure]), a 409, a 422, a 429 with
 * its retry-after seconds ([RateLimited]), or [Proceed] when there is nothing to act on (no client
 * id, no body, any other status) so that callers carry on.
 */
interface AuthResponse {
    object Proceed : AuthResponse

    object AuthFailure : AuthResponse

    object Conflict : AuthResponse

    object UnprocessableEntity : AuthResponse

    companion object {
        /** A success with its body. */
        @Suppress("FunctionName")
        fun SuccessResult(value: Any): AuthResponse = unnamed.SuccessResult(value)

        /** A 429; the hint is in whole seconds, or null when the header had none. */
        @Suppress("FunctionName")
        fun RateLimited(retryAfterSeconds: Int?): AuthResponse = unnamed.RateLimited(retryAfterSeconds)
    }
}
