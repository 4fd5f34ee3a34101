package unnamed;

/**
 * DAO over the channel table that DordavanDatabase.channelDao() hands out.
 */
public final class RemoteClient {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public RemoteClient(a71 database) {
        this.database = database;
        this.db = database;
    }
}
