package unnamed;

/**
 * DAO over live_channel_history that DordavanDatabase.channelEpgDao() hands out (binding 98:
 * AppDependencies takes it as liveChannelHistory, ChannelHistoryRepository as its DAO).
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
