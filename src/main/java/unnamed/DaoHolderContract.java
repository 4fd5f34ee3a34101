package unnamed;

/**
 * What DordavanDatabase.savedSourceDao() hands out (DaoHolder). Despite the accessor's name it is the
 * remote watchlist DAO of binding 121 (RemoteWatchlistLoader reads remote_watchlist through DaoHolder;
 * WatchlistMatchQuery casts its DaoSource to DaoHolder); saved sources are SourceDao's.
 */
public interface DaoHolderContract extends WatchlistDao, ResolvedMetadataDao, DaoSource {
}
