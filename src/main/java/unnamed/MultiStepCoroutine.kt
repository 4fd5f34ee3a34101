package unnamed

/**
 * Runs the engine query selected by [step]; the watchlist count falls back to 0 when there is no
 * watchlist source.
 */
private suspend fun TraktSyncEngine.runStep(step: Int): Any? = when (step) {
    0 -> reportSource.countWatched()
    1 -> watchlistSource?.resolve() ?: 0
    2 -> historySource.fetch()
    // Steps 0 and 3 run the same query; negative or higher steps repeat step 1.
    3 -> reportSource.countWatched()
    4 -> fetchClampedCount("progress_resumed").count
    else -> watchlistSource?.resolve() ?: 0
}
