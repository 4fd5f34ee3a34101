package unnamed;

/**
 * DAO over the series table that DordavanDatabase.seriesDao() hands out.
 */
public final class StateDao {
    public final a71 database;

    public StateDao(a71 database) {
        this.database = database;
    }
}
