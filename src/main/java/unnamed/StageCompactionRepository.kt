package unnamed

import kotlinx.coroutines.withContext

/**
 * Repository used to compact and prune stored stages.
 *
 * @property stageDao DAO for stored stages.
 * @property stateDao DAO for stage generation state.
 * @property compactor Compactor run over the stored stages.
 */
class StageCompactionRepository(
    private val stageDao: QueryDatabase,
    private val stateDao: StateDao,
    private val compactor: StageCompactor
) {
    /**
     * Compacts stage entries on the IO dispatcher, ignoring failures.
     */
    suspend fun compactStages() {
        // runCatching catches every throwable, including cancellation, so callers never see a
        // compaction error.
        runCatching {
            withContext(AppDispatchers.IO) {
                compactor.compactStages()
            }
        }
    }

    /**
     * Remove stages for each generation associated with the item and profile.
     */
    suspend fun pruneStages(itemId: String, profileId: String) {
        val generations = stateDao.generationsFor(itemId, profileId)
        // Each generation's stages are deleted before that generation is dropped. Remaining stages
        // and states for the item and profile are removed afterwards.
        generations.forEach { generation ->
            stageDao.deleteStagesForGeneration(generation.generationId)
            stateDao.dropGeneration(generation.generationId)
        }
        stageDao.deleteStages(itemId, profileId)
        stateDao.deleteStates(itemId, profileId)
    }
}
