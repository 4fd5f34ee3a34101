package unnamed;

/**
 * What DordavanDatabase.customFolderDao() hands out; ResumePositionDaoImpl implements it over
 * resume_position: one-shot reads and writes take a continuation, the observe methods give flows
 * that follow the table.
 */
public interface LocalDatabase {
    Object findByKeys(String providerId, String instanceId, String itemId, wD continuation);

    Object findBySeriesKey(String seriesKey, wD continuation);

    cZ observeAll();

    cZ observeContinueWatching(int limit, int minProgress);

    Object updatePosition(ResumePositionEntity entity, wD continuation);
}
