package unnamed;

/**
 * The remote watchlist DAO (RemoteWatchlistDao) under the name ConnectorRepositoryFactory and
 * ConnectionsModule give it.
 */
public interface WatchlistDao extends RemoteWatchlistDao {
}
