package unnamed;

/**
 * DAO over remote_watched that DordavanDatabase.dayCompleteDao() hands out (binding 85; see WatchedDao).
 */
public final class DayCompleteDao implements WatchedDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public DayCompleteDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
