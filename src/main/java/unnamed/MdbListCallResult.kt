package unnamed

/**
 * How one MDBList API call ended, as the MDBList clients report it (they import it under the
 * name ApiResult): a decoded body, a rejected token, or any other failure (already reported to
 * diagnostics by the client).
 */
sealed class MdbListCallResult<out T> {
    /** A successful answer with its decoded body. */
    class Success<out T>(val value: T) : MdbListCallResult<T>() {
        override fun toString(): String = "Success"
    }

    /** A 401 or 403 whose error says the token is invalid. */
    object Unauthorized : MdbListCallResult<Nothing>() {
        override fun toString(): String = "Unauthorized"
    }

    /** No usable answer: a transport error, an empty body, a rate limit or another status. */
    object Failure : MdbListCallResult<Nothing>() {
        override fun toString(): String = "Failure"
    }
}

/** An MDBList call result whose body type the holder does not know. */
typealias MdbListAnyResult = MdbListCallResult<Any?>

/** [MdbListCallResult.Success] under the name the sync client uses. */
typealias ApiResultSuccess<T> = MdbListCallResult.Success<T>

/** [MdbListCallResult.Unauthorized] under the name the sync client uses. */
typealias ApiResultUnauthorized = MdbListCallResult.Unauthorized

/** [MdbListCallResult.Failure] under the name the sync client uses. */
typealias ApiResultFailure = MdbListCallResult.Failure
