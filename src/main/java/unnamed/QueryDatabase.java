package unnamed;

/**
 * DAO over the movie table that DordavanDatabase.movieDao() hands out.
 */
public final class QueryDatabase {
    public final a71 database;

    public QueryDatabase(a71 database) {
        this.database = database;
    }
}
