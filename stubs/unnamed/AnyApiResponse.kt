// Stand-in for retrofit2.Response of any body, the renamed ApiResponse as Kotlin callers name it without a type argument.
package unnamed

/** An [ApiResponse] whose body type the holder does not know; callers import it as ApiResponse. */
typealias AnyApiResponse = ApiResponse<*>
