package unnamed;

/**
 * DAO over the series table that DordavanDatabase.seriesDao() hands out.
 */
public final class StateDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public StateDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
