package unnamed;

/**
 * DAO over watchlist_suppression and progress_removal_suppression that DordavanDatabase.suppressionDao() hands out.
 */
public final class SuppressionDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SuppressionDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
