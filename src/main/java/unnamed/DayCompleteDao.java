package unnamed;

/**
 * DAO over epg_day_complete that DordavanDatabase.dayCompleteDao() hands out.
 */
public final class DayCompleteDao {
    public final a71 database;

    public DayCompleteDao(a71 database) {
        this.database = database;
    }
}
