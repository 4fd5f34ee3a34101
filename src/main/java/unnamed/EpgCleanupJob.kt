package unnamed

/**
 * Marks catch-up as exhausted when [PlaybackViewModel.pollUntilAvailable] reports true,
 * then clears [PlaybackViewModel.catchupJob].
 */
internal class EpgCleanupJob(
    private val owner: PlaybackViewModel,
) {
    suspend fun run() {
        if (owner.pollUntilAvailable()) {
            owner.markCatchupExhausted()
        }
        // This is cleared whether or not catch-up was marked exhausted.
        owner.catchupJob = null
    }
}
