package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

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

    // The staged generations' lifecycle and publish (helper catalog3).

    /** A new generation of the instance, BUILDING in staged-snapshot mode; returns its id. */
    suspend fun createGeneration(
        providerId: String,
        instanceId: String,
        sourceVersion: Int?,
        sourceFingerprint: String?,
        kindScope: String,
        createdAt: Long,
    ): Long = CoroutinesRoom.execute(database, true, Callable {
        val insert = database.compileStatement(
            "INSERT INTO mirror_generation (provider_id, instance_id, identity_scheme_version, identity_fingerprint, " +
                "publication_mode, status, created_at, kind_scope) VALUES (?, ?, ?, ?, 'STAGED_SNAPSHOT', 'BUILDING', ?, ?)",
        )
        insert.bindString(1, providerId)
        insert.bindString(2, instanceId)
        if (sourceVersion == null) insert.bindNull(3) else insert.bindLong(3, sourceVersion.toLong())
        if (sourceFingerprint == null) insert.bindNull(4) else insert.bindString(4, sourceFingerprint)
        insert.bindLong(5, createdAt)
        insert.bindString(6, kindScope)
        insert.executeInsert()
    })

    /** Marks a generation whose rows are all staged COMPLETE, with its counts. */
    suspend fun completeGeneration(
        generationId: Long,
        channelCount: Int,
        movieCount: Int,
        seriesCount: Int,
        categoryCount: Int,
        completedAt: Long,
    ): Int =
        DaoQueries.write(
            database,
            "UPDATE mirror_generation SET status = 'COMPLETE', channel_count = ?, movie_count = ?, series_count = ?, " +
                "category_count = ?, completed_at = ? WHERE generation_id = ?",
            listOf(channelCount, movieCount, seriesCount, categoryCount, completedAt, generationId),
        )

    suspend fun findGeneration(generationId: Long): MirrorGenerationEntity? =
        DaoQueries.read(
            database,
            "SELECT generation_id, provider_id, instance_id, identity_scheme_version, identity_fingerprint, " +
                "publication_mode, status, channel_count, movie_count, series_count, category_count, created_at, " +
                "completed_at, published_at, failure_category, kind_scope FROM mirror_generation WHERE generation_id = ?",
            listOf(generationId),
        ) { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                MirrorGenerationEntity(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.intOrNull(3),
                    cursor.stringOrNull(4),
                    cursor.stringOrNull(5),
                    cursor.getString(6),
                    cursor.intOrNull(7),
                    cursor.intOrNull(8),
                    cursor.intOrNull(9),
                    cursor.intOrNull(10),
                    cursor.getLong(11),
                    cursor.longOrNull(12),
                    cursor.longOrNull(13),
                    cursor.stringOrNull(14),
                    cursor.stringOrNull(15),
                )
            }
        }

    /** Marks a generation PUBLISHED at [publishedAt]. */
    suspend fun publishGeneration(publishedAt: Long, generationId: Long): Int =
        DaoQueries.write(
            database,
            "UPDATE mirror_generation SET status = 'PUBLISHED', published_at = ? WHERE generation_id = ?",
            listOf(publishedAt, generationId),
        )

    /** The generations of the instance other than [keptGenerationId]; returns how many went. */
    suspend fun deleteOtherGenerations(providerId: String, instanceId: String, keptGenerationId: Long): Int =
        DaoQueries.write(
            database,
            "DELETE FROM mirror_generation WHERE provider_id = ? AND instance_id = ? AND generation_id != ?",
            listOf(providerId, instanceId, keptGenerationId),
        )

    suspend fun findInstanceState(providerId: String, instanceId: String): MirrorInstanceRecord? =
        DaoQueries.read(
            database,
            "SELECT identity_scheme_version, identity_fingerprint, active_generation_id, pending_generation_id, phase, " +
                "channel_count, movie_count, series_count, category_count, build_started_at, last_publication_at, " +
                "last_failure_category, cleanup_required FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?",
            listOf(providerId, instanceId),
        ) { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                MirrorInstanceRecord(
                    providerId = providerId,
                    instanceId = instanceId,
                    sourceVersion = cursor.intOrNull(0),
                    sourceFingerprint = cursor.stringOrNull(1),
                    publishedGeneration = cursor.longOrNull(2),
                    pendingGeneration = cursor.longOrNull(3),
                    status = cursor.stringOrNull(4),
                    channelCount = cursor.intOrNull(5),
                    movieCount = cursor.intOrNull(6),
                    seriesCount = cursor.intOrNull(7),
                    categoryCount = cursor.intOrNull(8),
                    buildStartedAt = cursor.longOrNull(9),
                    currentGeneration = cursor.longOrNull(10),
                    lastFailureCategory = cursor.stringOrNull(11),
                    cleanupRequired = cursor.getInt(12) != 0,
                )
            }
        }

    /** Stores the instance's state row, replacing the one it had. */
    suspend fun updateInstanceState(state: MirrorInstanceRecord): Int =
        DaoQueries.write(
            database,
            "INSERT OR REPLACE INTO mirror_instance_state (provider_id, instance_id, identity_scheme_version, " +
                "identity_fingerprint, active_generation_id, pending_generation_id, phase, channel_count, movie_count, " +
                "series_count, category_count, build_started_at, last_publication_at, last_failure_category, " +
                "cleanup_required) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            listOf(
                state.providerId,
                state.instanceId,
                state.sourceVersion,
                state.sourceFingerprint,
                state.publishedGeneration,
                state.pendingGeneration,
                state.status,
                state.channelCount,
                state.movieCount,
                state.seriesCount,
                state.categoryCount,
                state.buildStartedAt,
                state.currentGeneration,
                state.lastFailureCategory,
                state.cleanupRequired,
            ),
        )

    /** Every generation of the instance, oldest first. */
    suspend fun generationsFor(providerId: String, instanceId: String): List<MirrorGenerationEntity> {
        val ids = DaoQueries.read(
            database,
            "SELECT generation_id FROM mirror_generation WHERE provider_id = ? AND instance_id = ? ORDER BY generation_id",
            listOf(providerId, instanceId),
        ) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getLong(0)) } }
        return ids.mapNotNull { findGeneration(it) }
    }

    private fun Cursor.intOrNull(column: Int): Int? = if (isNull(column)) null else getInt(column)

    private fun Cursor.longOrNull(column: Int): Long? = if (isNull(column)) null else getLong(column)

    private fun Cursor.stringOrNull(column: Int): String? = if (isNull(column)) null else getString(column)
}
