package unnamed

/**
 * DAO over the mirror's staging tables (mirror_stage_category, _channel, _movie, _series) that
 * DordavanDatabase.movieDao() hands out.
 */
class QueryDatabase(@JvmField val database: a71) {
    /** The same database under the name the Kotlin callers use. */
    @JvmField
    val db: a71 = database

    /**
     * The pooled deletes of one generation's staged rows, one per staging table (category,
     * channel, movie, series), each binding the generation id; ScalarQueryCallable runs them.
     */
    @JvmField
    val pool1: StatementPool = DeleteStatementSource(database, 26)

    @JvmField
    val pool2: StatementPool = DeleteStatementSource(database, 27)

    @JvmField
    val pool3: StatementPool = DeleteStatementSource(database, 28)

    @JvmField
    val pool4: StatementPool = DeleteStatementSource(database, 29)

    /** Removes one generation's staged rows from every staging table. */
    suspend fun deleteStagesForGeneration(generationId: Long): Int =
        DaoQueries.write(database, STAGE_TABLES.map { table -> "DELETE FROM `$table` WHERE generation_id = ?" to listOf<Any?>(generationId) })

    /** Removes every staged row of one source instance. */
    suspend fun deleteStages(providerId: String, instanceId: String): Int =
        DaoQueries.write(
            database,
            STAGE_TABLES.map { table ->
                "DELETE FROM `$table` WHERE provider_id = ? AND instance_id = ?" to listOf<Any?>(providerId, instanceId)
            },
        )

    private companion object {
        val STAGE_TABLES = listOf("mirror_stage_category", "mirror_stage_channel", "mirror_stage_movie", "mirror_stage_series")
    }
}
