package unnamed

import com.dordavan.core.database.DordavanDatabase

/**
 * Removes a source's published catalog from the mirror (binding 72): all of it when the sync
 * coordinator resets a source, or the kinds a source has turned off. The instance's mirror state
 * is left to the coordinator.
 */
class ChannelStore(
    private val database: DordavanDatabase,
    private val catalogDao: CatalogDao,
    @Suppress("unused") private val stateDao: StateDao,
) {
    /** Removes every published channel, movie, series, category and search row of the instance. */
    suspend fun clearSourceEntries(providerId: String, instanceId: String) {
        removeKindsAsync(providerId, instanceId, mirrorableMediaKinds)
        catalogDao.clearCategories(providerId, instanceId)
    }

    /** Removes the instance's published entries, categories and search rows of [kinds]. */
    suspend fun removeKindsAsync(providerId: String, instanceId: String, kinds: Set<MediaKind>) {
        if (kinds.isEmpty()) return
        for (kind in kinds) {
            when (kind) {
                MediaKind.LIVE -> catalogDao.clearLive(providerId, instanceId)
                MediaKind.MOVIE -> catalogDao.clearMovies(providerId, instanceId)
                MediaKind.SERIES -> catalogDao.clearSeries(providerId, instanceId)
                else -> Unit
            }
        }
        val kindNames = kinds.map { it.name }
        catalogDao.clearCategoriesOfKinds(kindNames, providerId, instanceId)
        DaoQueries.write(
            database,
            "DELETE FROM `catalog_fts` WHERE kind IN (${DaoQueries.placeholders(kindNames.size)}) AND source_key IN " +
                "(SELECT CAST(source_key AS TEXT) FROM source WHERE provider_id = ? AND instance_id = ?)",
            kindNames + listOf(providerId, instanceId),
        )
    }
}
