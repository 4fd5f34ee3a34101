package unnamed;

/**
 * DAO over remote_watched and remote_watchlist that DordavanDatabase.remoteDao() hands out.
 */
public final class FtsStore {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public FtsStore(a71 database) {
        this.database = database;
        this.db = database;
    }
}
