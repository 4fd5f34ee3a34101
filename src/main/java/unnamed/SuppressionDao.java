package unnamed;

/**
 * DAO over progress_removal_suppression that DordavanDatabase.suppressionDao() hands out (binding 130;
 * see WatchHistoryDao).
 */
public final class SuppressionDao implements WatchHistoryDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SuppressionDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
