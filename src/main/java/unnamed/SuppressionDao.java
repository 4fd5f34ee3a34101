package unnamed;

/**
 * DAO over watchlist_suppression and progress_removal_suppression that DordavanDatabase.suppressionDao() hands out.
 */
public final class SuppressionDao {
    public final a71 database;

    public SuppressionDao(a71 database) {
        this.database = database;
    }
}
