package unnamed;

/**
 * DAO over favorite_item that DordavanDatabase.favoriteDao() hands out.
 */
public final class SqlSource {
    public final a71 database;

    public SqlSource(a71 database) {
        this.database = database;
    }
}
