package unnamed

/**
 * Writes a completed staged generation of a source into the catalog. The catalog indexer is the
 * writer: its commit publishes the generation through [CatalogMirrorSync], in the caller's
 * transaction.
 */
interface SyncWriter {
    /**
     * Publishes [generationId] for the kinds in [requestedScope]: [WriteSucceeded] with the counts
     * published, or [WriteFailed] when a check refused the generation before anything was written.
     */
    suspend fun commit(generationId: Long, requestedScope: Set<MediaKind>): WriteResult =
        when (val outcome = CatalogMirrorSync(this as CatalogIndexer, generationId, requestedScope, System.currentTimeMillis()).invoke()) {
            is SyncFailure -> WriteFailed(outcome)
            else -> WriteSucceeded(outcome as PublishedStats)
        }
}

/** What a commit came to; [outcome] is CatalogMirrorSync's own value (PublishedStats or SyncFailure). */
sealed class WriteResult {
    abstract val outcome: Any
}

/** The generation is published with these counts. */
class WriteSucceeded(val stats: PublishedStats) : WriteResult() {
    override val outcome: Any get() = stats
}

/** A check refused the generation; nothing was written. */
class WriteFailed(val failure: SyncFailure) : WriteResult() {
    override val outcome: Any get() = failure

    /** The refusal's category (its FailureReason's name), as the generation's failure_category stores it. */
    val reason: String get() = failure.reason.name

    /** A refusal is a check, not an exception. */
    val cause: Throwable? get() = null
}
