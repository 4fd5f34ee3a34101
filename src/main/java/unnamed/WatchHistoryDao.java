package unnamed;

/**
 * The DAO over progress-removal suppressions (progress_removal_suppression): the class behind
 * DordavanDatabase.suppressionDao() (SuppressionDao) and binding 130, under the name
 * ComponentFactory2 gives it.
 */
public interface WatchHistoryDao {
}
