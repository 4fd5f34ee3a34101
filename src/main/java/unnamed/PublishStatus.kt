package unnamed

/**
 * What publishing a staged generation into the catalog came to: [PublishedStats] (the counts
 * published) or [SyncFailure] (why nothing was written).
 */
interface PublishStatus

/** A publish that wrote nothing: [message] says which check stopped it. */
data class SyncFailure(
    val message: String,
    val reason: FailureReason,
) : PublishStatus
