package unnamed

/** The watch state a provider's server is told about with [SourceEntry.syncProgress]. */
enum class PlaybackWatchState {
    IN_PROGRESS,
    WATCHED,
    UNWATCHED,
}
