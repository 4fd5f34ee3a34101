/*
 * Reports key presence as a Result, and exceptions from hasKey still propagate.
 */
package unnamed

class StringLookupSuspend(
    private val lookup: KeyPresenceChecker,
) {
    suspend operator fun invoke(key: String): Result<Boolean> = Result.success(lookup.hasKey(key))
}
