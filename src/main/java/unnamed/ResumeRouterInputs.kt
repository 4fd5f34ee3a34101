package unnamed

/** [Access.Allowed] under the name ResumeRouter kind 3 compares with. */
@JvmField
val FullAccess: Access = Access.Allowed

/** One source in the library build's watch: its mirror state (ResumeRouter kind 27 reads [info]). */
data class SessionEntry(val info: SessionInfo)

/**
 * One stored resume point as the series-progress sets hold it (ResumeRouter kind 22): the series it
 * counts for, where it is stored, the series' TMDB id, whether it is the series' next-up entry and
 * whether its catalog item is gone (orphaned).
 */
data class BorrowedObject(
    val seriesKey: String?,
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    val seriesTmdbId: String?,
    val nextUp: Boolean,
    val orphaned: Boolean,
)

/*
 * ResumeRouter kind 11 reads a DataStore's state as its data flow does: a failed read rethrows its
 * error, data passes its value on, and the pending and initial states never reach a reader (a bug in
 * the store if they do). PendingState is the app's shared "not decided" marker (PendingState.java),
 * so the four states share no supertype: the kind receives them as any value.
 */

/** A DataStore state as ResumeRouter kind 11 receives it: FailedState, DataState, PendingState or InitialState. */
typealias StoreState = Any

/** A store whose last read failed: readers get [error] thrown. */
class FailedState(@JvmField val error: Throwable)

/** A store holding [value]. */
class DataState(@JvmField val value: Any?)

/** A store not read yet. */
object InitialState
