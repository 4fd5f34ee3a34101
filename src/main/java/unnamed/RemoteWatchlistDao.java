package unnamed;

/**
 * The DAO over the connectors' remote watchlist (remote_watchlist) and the title matches read with
 * it: the class behind DordavanDatabase.savedSourceDao() (DaoHolder) and binding 121. The
 * connections code knows it by several names (WatchlistDao, ResolvedMetadataDao, DaoSource); each
 * is a sub-interface of this one.
 */
public interface RemoteWatchlistDao {
}
