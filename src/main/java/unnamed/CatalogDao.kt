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

    private suspend fun countBySourceKey(table: String, sourceKey: Long): Int =
        DaoQueries.count(database, "SELECT COUNT(*) FROM `$table` WHERE source_key = ?", listOf(sourceKey))

    private suspend fun countByInstance(table: String, instanceId: String): Int =
        DaoQueries.count(
            database,
            "SELECT COUNT(*) FROM `$table` WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?)",
            listOf(instanceId),
        )
}
