package unnamed

/**
 * DAO over the mirror's generations and instance states (mirror_generation,
 * mirror_instance_state) that DordavanDatabase.seriesDao() hands out.
 */
class StateDao(@JvmField val database: a71) {
    /** The same database under the name the Kotlin callers use. */
    @JvmField
    val db: a71 = database

    suspend fun dropGeneration(generationId: Long): Int =
        DaoQueries.write(database, "DELETE FROM mirror_generation WHERE generation_id = ?", listOf(generationId))

    suspend fun deleteGenerationById(generationId: Long): Int = dropGeneration(generationId)

    /** Removes the instance's mirror state row. */
    suspend fun deleteStates(providerId: String, instanceId: String): Int =
        DaoQueries.write(
            database,
            "DELETE FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?",
            listOf(providerId, instanceId),
        )

    /** Stores a generation's counts and the kinds it covers. */
    suspend fun updateGenerationStats(
        channelCount: Int?,
        movieCount: Int?,
        seriesCount: Int?,
        categoryCount: Int?,
        kindScope: String?,
        generationId: Long,
    ): Int =
        DaoQueries.write(
            database,
            "UPDATE mirror_generation SET channel_count = ?, movie_count = ?, series_count = ?, " +
                "category_count = ?, kind_scope = ? WHERE generation_id = ?",
            listOf(channelCount, movieCount, seriesCount, categoryCount, kindScope, generationId),
        )

    /** Sets a generation's status and the category of its failure (null when none). */
    suspend fun updateStatus(generationId: Long, status: String, failureCategory: String?): Int =
        DaoQueries.write(
            database,
            "UPDATE mirror_generation SET status = ?, failure_category = ? WHERE generation_id = ?",
            listOf(status, failureCategory, generationId),
        )

    /** Removes every generation of the instance and its state row, in one transaction. */
    suspend fun clearAll(providerId: String, instanceId: String): Int =
        DaoQueries.write(
            database,
            listOf(
                "DELETE FROM mirror_generation WHERE provider_id = ? AND instance_id = ?" to listOf<Any?>(providerId, instanceId),
                "DELETE FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?" to listOf<Any?>(providerId, instanceId),
            ),
        )
}
