package unnamed;

/**
 * DAO over epg_day_complete that DordavanDatabase.dayCompleteDao() hands out.
 */
public final class DayCompleteDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public DayCompleteDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
