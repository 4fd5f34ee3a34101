package unnamed

/* Other names that Kotlin callers give the database's DAO classes. */

/** The remote watchlist DAO (binding 121) under the name RemoteWatchlistLoader casts it to. */
typealias DaoHolderImpl = DaoHolder

/** The remote watchlist DAO (binding 121) under the name RemoteWatchlistRepository casts it to. */
typealias RemoteWatchlistDaoImpl = DaoHolder

/** The live channel history DAO (binding 98) under the name ChannelHistoryRepository takes it by. */
typealias ChannelHistoryDao = ImageStore
