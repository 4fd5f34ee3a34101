package unnamed;

/**
 * DAO over channels and their airing programmes that DordavanDatabase.channelDao() hands out
 * (binding 236, BindingFactory's programDao; DatabaseQueryCallable reads channel and airing rows
 * through it).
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
