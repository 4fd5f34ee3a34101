package unnamed;

/**
 * DAO over epg_programme, epg_source_key and epg_day_complete that DordavanDatabase.epgDao() hands out.
 */
public final class EpgDao implements EpgDaoContract {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public EpgDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
