package unnamed;

/**
 * DAO over channel_custom_name that DordavanDatabase.remoteDao() hands out (binding 93:
 * AppDependencies takes it as channelCustomNames, ChannelCustomNameStore as its DAO).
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
