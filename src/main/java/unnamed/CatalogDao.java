package unnamed;

/**
 * DAO over live_channel_history that DordavanDatabase.historyDao() hands out.
 */
public final class CatalogDao {
    public final a71 database;

    public CatalogDao(a71 database) {
        this.database = database;
    }
}
