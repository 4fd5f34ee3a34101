package unnamed;

/**
 * DAO over the movie table that DordavanDatabase.movieDao() hands out.
 */
public final class QueryDatabase {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public QueryDatabase(a71 database) {
        this.database = database;
        this.db = database;
    }
}
