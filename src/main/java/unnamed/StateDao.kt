/*
 * Reads and writes the mirror's generation rows and per-instance state rows through DaoQueries,
 * passing SQL text with positional argument lists whose order must match the placeholders. A
 * staged generation is inserted as BUILDING in STAGED_SNAPSHOT mode, then set COMPLETE with its
 * counts, then PUBLISHED. Each of these updates matches only generation_id and sets the status
 * without checking the old one, so the caller keeps the order of calls. The instance state row is
 * keyed by provider id and instance id and is rewritten whole by INSERT OR REPLACE. The two
 * SharedStatement fields hold SQL for callers that bind values themselves.
 */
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

    /**
     * Removes the instance's mirror state row (provider id, instance id); SqlWriteTask kind 0.
     * The two bound values are the source's key.
     */
    @JvmField
    val writeStatement: SharedStatement = object : SharedStatement(database) {
        // This is the same DELETE that deleteStates runs, but here the caller binds index 1 to the
        // provider id and index 2 to the instance id on the shared statement. A pair with no row
        // is left unaffected.
        override fun createQuery(): String =
            "DELETE FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?"
    }

    /**
     * Marks a source's initial build failed (SqlWriteTask kind 1, StateRepository.isStateUpdated):
     * binds the new phase, the provider id, the instance id and the phase that is left alone, so a
     * source whose configuration is invalid keeps saying so.
     */
    @JvmField
    val markFailedStatement: SharedStatement = object : SharedStatement(database) {
        // In SQL, comparing with NULL yields NULL, so phase != ? alone would skip rows whose phase
        // was never set; the IS NULL test lets those be marked too. For example, bound as ("A", p,
        // i, "B"), a row in phase "B" keeps it, while a row in any other phase or none becomes
        // "A".
        override fun createQuery(): String =
            "UPDATE mirror_instance_state SET phase = ? WHERE provider_id = ? AND instance_id = ? " +
                "AND (phase IS NULL OR phase != ?)"
    }

    /**
     * Matches on generation_id alone, not on provider id or instance id.
     */
    suspend fun dropGeneration(generationId: Long): Int =
        DaoQueries.write(database, "DELETE FROM mirror_generation WHERE generation_id = ?", listOf(generationId))

    /**
     * Another name for dropGeneration; both run the same DELETE.
     */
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
            // moveToNext starts before the first row, so the loop visits each row once and an
            // empty result gives an empty list. The list is presized to cursor.count.
            while (cursor.moveToNext()) generations.add(readGeneration(cursor))
            // The list is the block's last expression, so it is the value listGenerations hands
            // back.
            generations
        }

    /**
     * Another name for listGenerations, with the same ascending generation_id order.
     */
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

    /**
     * Every column is looked up by name, so the column order of SELECT * does not matter. The
     * constructor arguments are positional, though, and must follow MirrorGenerationEntity's
     * parameter order. generation_id, provider_id, instance_id, status and created_at are read
     * directly, and getColumnIndexOrThrow throws IllegalArgumentException if one is absent. The
     * other columns go through the nullable readers, so SQL NULL stays null instead of reading as
     * 0.
     */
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

    // The staged generations' lifecycle and publish.

    /** A new generation of the instance, BUILDING in staged-snapshot mode; returns its id. */
    suspend fun createGeneration(
        providerId: String,
        instanceId: String,
        sourceVersion: Int?,
        sourceFingerprint: String?,
        kindScope: String,
        createdAt: Long,
    ): Long =
        DaoQueries.insert(
            database,
            "INSERT INTO mirror_generation (provider_id, instance_id, identity_scheme_version, identity_fingerprint, " +
                "publication_mode, status, created_at, kind_scope) VALUES (?, ?, ?, ?, 'STAGED_SNAPSHOT', 'BUILDING', ?, ?)",
            listOf(providerId, instanceId, sourceVersion, sourceFingerprint, createdAt, kindScope),
        )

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

    /** Marks a generation PUBLISHED at [publishedAt]. */
    suspend fun publishGeneration(publishedAt: Long, generationId: Long): Int =
        DaoQueries.write(
            database,
            "UPDATE mirror_generation SET status = 'PUBLISHED', published_at = ? WHERE generation_id = ?",
            listOf(publishedAt, generationId),
        )

    /** Removes the generations of the instance other than [keptGenerationId]; returns how many went. */
    suspend fun deleteOtherGenerations(providerId: String, instanceId: String, keptGenerationId: Long): Int =
        DaoQueries.write(
            database,
            "DELETE FROM mirror_generation WHERE provider_id = ? AND instance_id = ? AND generation_id != ?",
            listOf(providerId, instanceId, keptGenerationId),
        )

    /**
     * Returns the state row of one instance, or null when it has none. Several columns are stored
     * under names that differ from the record's fields. providerId and instanceId come from the
     * arguments rather than the cursor; they match the row's keys because the WHERE clause
     * requires it.
     */
    suspend fun findInstanceState(providerId: String, instanceId: String): MirrorInstanceRecord? =
        DaoQueries.read(
            database,
            "SELECT * FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?",
            listOf(providerId, instanceId),
        ) { cursor ->
            if (!cursor.moveToFirst()) {
                // There is no row for this provider and instance pair, so callers get null rather
                // than a default record.
                null
            } else {
                // Column to field: identity_scheme_version is sourceVersion, identity_fingerprint
                // is sourceFingerprint, active_generation_id is publishedGeneration,
                // pending_generation_id is pendingGeneration, phase is status, and
                // last_publication_at is currentGeneration. updateInstanceState writes these
                // fields back into the same columns. cleanup_required is an integer column, and
                // any non-zero value reads as true.
                MirrorInstanceRecord(
                    providerId = providerId,
                    instanceId = instanceId,
                    sourceVersion = cursor.intOrNull("identity_scheme_version"),
                    sourceFingerprint = cursor.stringOrNull("identity_fingerprint"),
                    publishedGeneration = cursor.longOrNull("active_generation_id"),
                    pendingGeneration = cursor.longOrNull("pending_generation_id"),
                    status = cursor.stringOrNull("phase"),
                    channelCount = cursor.intOrNull("channel_count"),
                    movieCount = cursor.intOrNull("movie_count"),
                    seriesCount = cursor.intOrNull("series_count"),
                    categoryCount = cursor.intOrNull("category_count"),
                    buildStartedAt = cursor.longOrNull("build_started_at"),
                    currentGeneration = cursor.longOrNull("last_publication_at"),
                    lastFailureCategory = cursor.stringOrNull("last_failure_category"),
                    cleanupRequired = cursor.getInt(cursor.getColumnIndexOrThrow("cleanup_required")) != 0,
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
}
