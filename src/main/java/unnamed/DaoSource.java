package unnamed;

/**
 * The remote watchlist DAO (RemoteWatchlistDao) under the name WatchlistMatchQuery gives it.
 */
public interface DaoSource extends RemoteWatchlistDao {
}
