package unnamed;

/**
 * DAO over live_channel_history that DordavanDatabase.historyDao() hands out.
 */
public final class CatalogDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public CatalogDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
