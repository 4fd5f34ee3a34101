/*
 * Holds five data sources, each checked non-null in the constructor, and builds per-connector
 * RemoteWatchApi objects. forConnector uses only watchedDao, together with the given key.
 */
package unnamed;

public final class ConnectorRepositoryFactory {
   public final WatchedDao watchedDao;
   public final WatchlistDao watchlistDao;
   public final SqlSource suppressionDao;
   public final CatalogDao catalogDao;
   public final IdentityResolver learner;

   public ConnectorRepositoryFactory(WatchedDao watchedDao, WatchlistDao watchlistDao, SqlSource suppressionDao, CatalogDao catalogDao, IdentityResolver learner) {
      Intrinsics.checkNotNullParameter(watchedDao, "watchedDao");
      Intrinsics.checkNotNullParameter(watchlistDao, "watchlistDao");
      Intrinsics.checkNotNullParameter(suppressionDao, "suppressionDao");
      Intrinsics.checkNotNullParameter(catalogDao, "catalogDao");
      Intrinsics.checkNotNullParameter(learner, "learner");
      this.watchedDao = watchedDao;
      this.watchlistDao = watchlistDao;
      this.suppressionDao = suppressionDao;
      this.catalogDao = catalogDao;
      this.learner = learner;
   }

   public final RemoteWatchApi forConnector(String connectorKey) {
      WatchedDao dao = this.watchedDao;
      Intrinsics.checkNotNullParameter(dao, "dao");
      // A blank key, for example "" or one made only of spaces, is rejected with
      // IllegalArgumentException before any RemoteWatchApi is built.
      if (StringUtils2.isBlank(connectorKey)) {
         throw new IllegalArgumentException("connectorKey must name a connector");
      } else {
         return new RemoteWatchApi(dao, connectorKey);
      }
   }
}
