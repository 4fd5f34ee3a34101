package unnamed;

/**
 * DAO over watchlist_suppression that DordavanDatabase.favoriteDao() hands out (binding 122: the
 * suppression DAO of ConnectorRepositoryFactory, SourceRepository and ComponentFactory2).
 */
public final class SqlSource {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SqlSource(a71 database) {
        this.database = database;
        this.db = database;
    }
}
