package unnamed;

/**
 * The DAO over the connectors' remote watched items (remote_watched): the class behind
 * DordavanDatabase.dayCompleteDao() (DayCompleteDao) and binding 85, under the name
 * ConnectorRepositoryFactory gives it.
 */
public interface WatchedDao {
}
