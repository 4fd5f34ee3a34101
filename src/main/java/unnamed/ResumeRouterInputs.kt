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
