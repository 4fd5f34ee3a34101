package unnamed

/**
 * Where a source stands in [SourceAccessController]'s backoff: the step reached (an index into its
 * delay table) and the time, in epoch milliseconds, before which the source is not tried again.
 */
data class BackoffState(
    val step: Int,
    val retryAt: Long,
)
