package unnamed

/** WatchlistSuppressionRepository's name for [RawEntryReader]. */
typealias RemoteWatchlistEntriesUseCase = RawEntryReader

/**
 * Every connector's remote watchlist entries with their identity keys (binding 227): a thin
 * front of [RemoteWatchlistLoader] over the remote watchlist DAO (binding 121, a DaoHolder).
 */
class RawEntryReader(private val dao: RemoteWatchlistDao) {
    suspend operator fun invoke(): List<RemoteWatchlistItem> = RemoteWatchlistLoader(dao as DaoHolder).loadWatchlist()
}
