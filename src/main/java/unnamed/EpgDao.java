package unnamed;

/**
 * DAO over epg_programme, epg_source_key and epg_day_complete that DordavanDatabase.epgDao() hands out.
 */
public final class EpgDao implements EpgDaoContract {
    public final a71 database;

    public EpgDao(a71 database) {
        this.database = database;
    }
}
