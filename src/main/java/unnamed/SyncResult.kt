package unnamed

/** The outcome of one sync of a guide or of watch progress with a source. */
sealed class SyncResult

/** The sync ran; [count] is how many channels or entries it wrote. */
data class SyncSucceeded(val count: Int) : SyncResult()

/** The sync failed with [error]. */
data class SyncFailed(val error: Throwable) : SyncResult()

/** The source has nothing of this kind to sync. */
object SyncUnsupported : SyncResult()
