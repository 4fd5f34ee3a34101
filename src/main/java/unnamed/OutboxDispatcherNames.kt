package unnamed

/** The Trakt outbox's drain pass under the sync runner's, the watchlist worker's and CF2's name for it. */
internal suspend fun OutboxDispatcher.flush(): Int = drainOutbox()
