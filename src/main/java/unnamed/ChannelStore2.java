/*
 * Builds one observable value from two per-connector row counts. observeConnectorActivity prepares
 * a COUNT query on remote_watched and another on progress_removal_suppression, binds the connector
 * id to each query's single placeholder, and wraps each query in a DAO callable. It passes each
 * callable to LB.o along with that DAO's database and the one table the query reads. The two
 * resulting flows go to VB with a SuspendCombiner, and the result is passed through l62.D.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase;

import java.util.TreeMap;

public class ChannelStore2 {
    public final DordavanDatabase database;
    public final DayCompleteDao watchedDao;
    public final WatchHistoryDao removalDao;

    public ChannelStore2(DordavanDatabase database, DayCompleteDao dao, WatchHistoryDao removalDao) {
        Cd0.A(database, "db");
        Cd0.A(dao, "watched");
        Cd0.A(removalDao, "removals");
        this.database = database;
        this.watchedDao = dao;
        this.removalDao = removalDao;
    }

    // Combines the watched-item count and the removal-suppression count of a connector into one flow.
    public final ZY observeConnectorActivity(String connectorId) {
        Cd0.A(connectorId, "connectorKey");
        DayCompleteDao dao = this.watchedDao;
        TreeMap queryCache = D81.t;
        D81 watchedQuery = Ch0.d(1, "SELECT COUNT(*) FROM remote_watched WHERE connector_id = ?");
        watchedQuery.q(1, connectorId);
        String[] watchedTables = {"remote_watched"};
        ChannelDaoCallable watchedCallable = new ChannelDaoCallable(dao, watchedQuery, 3);
        // Each flow uses the database field of its own DAO, so the two counts are read through the
        // handles those DAOs hold.
        cZ watchedFlow = LB.o(dao.database, watchedTables, watchedCallable);
        // The removal DAO is cast to SuppressionDao, so any other WatchHistoryDao implementation fails here
        // with ClassCastException.
        SuppressionDao epgDao = (SuppressionDao) this.removalDao;
        D81 removalQuery = Ch0.d(1, "SELECT COUNT(*) FROM progress_removal_suppression WHERE connector_id = ?");
        removalQuery.q(1, connectorId);
        String[] removalTables = {"progress_removal_suppression"};
        EpgDaoCallable removalCallable = new EpgDaoCallable(epgDao, removalQuery, 1);
        cZ removalFlow = LB.o(epgDao.database, removalTables, removalCallable);
        // VB receives the watched flow before the removal flow, so that order is the order in
        // which they reach the combiner's arguments.
        SuspendCombiner combiner = new SuspendCombiner(3, null);
        return l62.D(new VB(watchedFlow, removalFlow, combiner));
    }
}
