package unnamed;

/**
 * DAO over live_channel_history that DordavanDatabase.channelEpgDao() hands out (binding 98:
 * AppDependencies takes it as liveChannelHistory, ChannelHistoryRepository as its DAO).
 */
public final class ImageStore {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    /** The pooled trim of the history to its newest rows, binding how many to keep (RoomCallable runs it). */
    public final StatementPool pool;

    public ImageStore(a71 database) {
        this.database = database;
        this.db = database;
        this.pool = new DeleteStatementSource(database, 11);
    }
}
