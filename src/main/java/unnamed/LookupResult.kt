package unnamed

/**
 * What one [LogoLookup] query ended with: the logo that passed ([result], null when none did),
 * the candidates it tried (at most three), and the outcome to store ([status]: PASSED,
 * ALL_REJECTED, or null when nothing definite is known, which stores nothing).
 */
class LookupResult(
    val result: LookupFailure?,
    val requests: List<LogoRequest>,
    val status: RejectionStatus?,
) {
    /** The logo that passed, under the name the details opener reads it by. */
    val image: LookupFailure?
        get() = result
}

/** [LookupResult] under the name the query's coroutine (DeferredTrackerLambda) gives it. */
typealias WallpaperView = LookupResult
