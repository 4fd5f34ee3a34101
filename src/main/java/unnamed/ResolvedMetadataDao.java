package unnamed;

/**
 * The remote watchlist DAO (RemoteWatchlistDao) under the name ComponentFactory2 gives it: the
 * index that its provider views read.
 */
public interface ResolvedMetadataDao extends RemoteWatchlistDao {
}
