package unnamed

import android.database.Cursor
import unnamed.DaoQueries.intOrNull
import unnamed.DaoQueries.longOrNull
import unnamed.DaoQueries.stringOrNull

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

    /** The generation with this id, or null. */
    suspend fun findGeneration(generationId: Long): MirrorGenerationEntity? =
        DaoQueries.read(database, "SELECT * FROM mirror_generation WHERE generation_id = ?", listOf(generationId)) { cursor ->
            if (cursor.moveToFirst()) readGeneration(cursor) else null
        }

    /** The instance's generations, oldest first. */
    suspend fun listGenerations(providerId: String, instanceId: String): List<MirrorGenerationEntity> =
        DaoQueries.read(
            database,
            "SELECT * FROM mirror_generation WHERE provider_id = ? AND instance_id = ? ORDER BY generation_id",
            listOf(providerId, instanceId),
        ) { cursor ->
            val generations = ArrayList<MirrorGenerationEntity>(cursor.count)
            while (cursor.moveToNext()) generations.add(readGeneration(cursor))
            generations
        }

    suspend fun generationsFor(providerId: String, instanceId: String): List<MirrorGenerationEntity> =
        listGenerations(providerId, instanceId)

    /** Stores a new generation (its generationId is ignored) and returns the id it was given. */
    suspend fun insertGeneration(generation: MirrorGenerationEntity): Long =
        DaoQueries.insert(
            database,
            "INSERT INTO mirror_generation (provider_id, instance_id, identity_scheme_version, identity_fingerprint, " +
                "publication_mode, status, channel_count, movie_count, series_count, category_count, created_at, " +
                "completed_at, published_at, failure_category, kind_scope) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            listOf(
                generation.providerId, generation.instanceId, generation.identitySchemeVersion,
                generation.identityFingerprint, generation.publicationMode, generation.status,
                generation.channelCount, generation.movieCount, generation.seriesCount, generation.categoryCount,
                generation.createdAt, generation.completedAt, generation.publishedAt, generation.failureCategory,
                generation.kindScope,
            ),
        )

    private fun readGeneration(cursor: Cursor): MirrorGenerationEntity =
        MirrorGenerationEntity(
            cursor.getLong(cursor.getColumnIndexOrThrow("generation_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("provider_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("instance_id")),
            cursor.intOrNull("identity_scheme_version"),
            cursor.stringOrNull("identity_fingerprint"),
            cursor.stringOrNull("publication_mode"),
            cursor.getString(cursor.getColumnIndexOrThrow("status")),
            cursor.intOrNull("channel_count"),
            cursor.intOrNull("movie_count"),
            cursor.intOrNull("series_count"),
            cursor.intOrNull("category_count"),
            cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
            cursor.longOrNull("completed_at"),
            cursor.longOrNull("published_at"),
            cursor.stringOrNull("failure_category"),
            cursor.stringOrNull("kind_scope"),
        )
}
