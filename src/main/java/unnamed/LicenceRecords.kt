package unnamed

/**
 * The stored licence as the entitlement decision (TaggedStrategy.resolveLicence) reads it: the
 * status the licence server last reported, if any; why the stored licence could not be read, if
 * it could not; and when it expires, if it does.
 */
data class LicenceRecord(
    val status: LicenceStatus?,
    val failureKind: CacheFailureKind?,
    val expiresAt: Long?,
)

/**
 * The clock the entitlement decision judges by: the time now and when the licence was first
 * checked, both wall-clock milliseconds.
 */
data class LicenceClock(
    val nowMillis: Long,
    val startMillis: Long,
)

/**
 * The record of the app's run across process lifetimes that TaggedStrategy.updateSession keeps:
 * when it started (wall clock, and boot clock with the boot count), the first and the current
 * lifetime ids, and how many lifetimes it has seen.
 */
data class ProgressRecord(
    val startedAt: Long,
    val firstLifetimeId: String,
    val lifetimeId: String,
    val lifetimeCount: Int,
    val startedAtElapsed: Long,
    val bootCount: Int?,
)

/** The name updateSession gives [ProgressRecord]. */
typealias SessionRecord = ProgressRecord
