package unnamed;

/**
 * DAO over favorite_item that DordavanDatabase.favoriteDao() hands out.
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
