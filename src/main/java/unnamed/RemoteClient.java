package unnamed;

/**
 * DAO over the channel table that DordavanDatabase.channelDao() hands out.
 */
public final class RemoteClient {
    public final a71 database;

    public RemoteClient(a71 database) {
        this.database = database;
    }
}
