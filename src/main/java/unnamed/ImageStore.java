package unnamed;

/**
 * DAO over channel_epg_override and epg_channel that DordavanDatabase.channelEpgDao() hands out.
 */
public final class ImageStore {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public ImageStore(a71 database) {
        this.database = database;
        this.db = database;
    }
}
