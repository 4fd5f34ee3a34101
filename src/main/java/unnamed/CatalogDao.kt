package unnamed

/**
 * DAO over the published catalog (channel, movie, series, category, keyed by the source's key)
 * that DordavanDatabase.historyDao() hands out.
 */
class CatalogDao(@JvmField val database: a71) {
    /** The same database under the name the Kotlin callers use. */
    @JvmField
    val db: a71 = database

    suspend fun countChannels(sourceKey: Long): Int = countBySourceKey("channel", sourceKey)

    suspend fun countMovies(sourceKey: Long): Int = countBySourceKey("movie", sourceKey)

    suspend fun countSeries(sourceKey: Long): Int = countBySourceKey("series", sourceKey)

    suspend fun countCategories(sourceKey: Long): Int = countBySourceKey("category", sourceKey)

    /** Channels of every source of the instance. */
    suspend fun countChannels(instanceId: String): Int = countByInstance("channel", instanceId)

    suspend fun countMovies(instanceId: String): Int = countByInstance("movie", instanceId)

    suspend fun countSeries(instanceId: String): Int = countByInstance("series", instanceId)

    /** Staged movies of a generation (MediaKind ordinal 0). */
    suspend fun countFirstKindRows(generationId: Long): Int = countStaged("mirror_stage_movie", generationId)

    /** Staged series of a generation (MediaKind ordinal 1). */
    suspend fun countSecondKindRows(generationId: Long): Int = countStaged("mirror_stage_series", generationId)

    /** Staged channels of a generation (MediaKind ordinal 3, LIVE). */
    suspend fun countFourthKindRows(generationId: Long): Int = countStaged("mirror_stage_channel", generationId)

    /**
     * Search rows of the given kinds (MediaKind names) for the instance's sources. The search
     * table holds source keys as text.
     */
    suspend fun countByKinds(providerId: String, instanceId: String, kinds: List<String>): Int =
        DaoQueries.count(
            database,
            "SELECT COUNT(*) FROM `catalog_fts` WHERE kind IN (${DaoQueries.placeholders(kinds.size)}) AND source_key IN " +
                "(SELECT CAST(source_key AS TEXT) FROM source WHERE provider_id = ? AND instance_id = ?)",
            kinds + listOf(providerId, instanceId),
        )

    private suspend fun countStaged(table: String, generationId: Long): Int =
        DaoQueries.count(database, "SELECT COUNT(*) FROM `$table` WHERE generation_id = ?", listOf(generationId))

    private suspend fun countBySourceKey(table: String, sourceKey: Long): Int =
        DaoQueries.count(database, "SELECT COUNT(*) FROM `$table` WHERE source_key = ?", listOf(sourceKey))

    private suspend fun countByInstance(table: String, instanceId: String): Int =
        DaoQueries.count(
            database,
            "SELECT COUNT(*) FROM `$table` WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?)",
            listOf(instanceId),
        )
}
