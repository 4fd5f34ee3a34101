package unnamed

/** Runs a single [PlaybackStore.runSync] pass with an argument of 0. */
internal class EpgSyncJob(
    private val store: PlaybackStore,
) {
    suspend fun run() {
        // Any exception from runSync propagates to the caller of run.
        store.runSync(0)
    }
}
