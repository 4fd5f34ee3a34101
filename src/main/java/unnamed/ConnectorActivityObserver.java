package unnamed;

import com.dordavan.core.database.DordavanDatabase;

/**
 * {@link ChannelStore2} under the name the connections graph uses (binding 162, ComponentFactory2,
 * ConnectionsModule, ConnectionRegistry): it takes the DAOs as the graph types them. The watched DAO
 * must be the database's {@link DayCompleteDao}.
 */
public final class ConnectorActivityObserver extends ChannelStore2 {
    public ConnectorActivityObserver(DordavanDatabase database, WatchedDao watchedDao, WatchHistoryDao removalDao) {
        super(database, (DayCompleteDao) watchedDao, removalDao);
    }
}
