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

    /** Published categories of the given kinds (MediaKind names) of the instance's sources. */
    suspend fun countCategoriesOfKinds(providerId: String, instanceId: String, kinds: List<String>): Int =
        DaoQueries.count(
            database,
            "SELECT COUNT(*) FROM `category` WHERE kind IN (${DaoQueries.placeholders(kinds.size)}) AND source_key IN " +
                "(SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)",
            kinds + listOf(providerId, instanceId),
        )

    /** Movies with the IMDb id, with their source's provider and instance. */
    suspend fun findByImdbId(imdbId: String): List<CopyRow> = findMovies("m.imdb_id = ?", listOf(imdbId))

    /** Movies with the TMDB id (stored as text). */
    suspend fun findByTmdbId(tmdbId: String): List<CopyRow> = findMovies("m.tmdb_id = ?", listOf(tmdbId))

    /** Movies whose title key is the given one and whose year lies in the range (both ends in). */
    suspend fun findByTitleYear(titleKey: String, fromYear: Int, toYear: Int): List<CopyRow> =
        findMovies("m.title_key = ? AND m.year IS NOT NULL AND m.year BETWEEN ? AND ?", listOf(titleKey, fromYear, toYear))

    /** Movies whose title key is the given (normalised) title. */
    suspend fun findByTitle(titleKey: String): List<CopyRow> = findMovies("m.title_key = ?", listOf(titleKey))

    suspend fun findByAddonId(imdbId: String): List<CopyRow> = findByImdbId(imdbId)

    suspend fun findByNumericId(tmdbId: String): List<CopyRow> = findByTmdbId(tmdbId)

    private suspend fun findMovies(condition: String, arguments: List<Any?>): List<CopyRow> =
        DaoQueries.read(
            database,
            "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, " +
                "m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order " +
                "FROM movie m JOIN source s ON s.source_key = m.source_key WHERE $condition",
            arguments,
        ) { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        CopyRow(
                            providerId = cursor.getString(0),
                            instanceId = cursor.getString(1),
                            itemId = cursor.getString(2),
                            title = cursor.getString(3),
                            posterUrl = if (cursor.isNull(4)) null else cursor.getString(4),
                            categoryId = if (cursor.isNull(5)) null else cursor.getString(5),
                            year = if (cursor.isNull(6)) null else cursor.getInt(6),
                            rating = if (cursor.isNull(7)) null else cursor.getDouble(7),
                            imdbId = if (cursor.isNull(8)) null else cursor.getString(8),
                            tmdbId = if (cursor.isNull(9)) null else cursor.getString(9),
                            titleKey = if (cursor.isNull(10)) null else cursor.getString(10),
                            added = cursor.getLong(11),
                            sortOrder = cursor.getInt(12),
                        )
                    )
                }
            }
        }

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

    /**
     * The source key of the provider's instance, the key the catalog tables use; the source row is
     * made on first use.
     */
    suspend fun sourceKeyFor(providerId: String, instanceId: String): Long {
        val sql = "SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?"
        val existing = DaoQueries.read(database, sql, listOf(providerId, instanceId)) { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
        return existing ?: DaoQueries.insert(
            database,
            "INSERT INTO source (provider_id, instance_id) VALUES (?, ?)",
            listOf(providerId, instanceId),
        )
    }

    suspend fun clearLive(providerId: String, instanceId: String): Int = clearOfInstance("channel", providerId, instanceId)

    suspend fun clearMovies(providerId: String, instanceId: String): Int = clearOfInstance("movie", providerId, instanceId)

    suspend fun clearSeries(providerId: String, instanceId: String): Int = clearOfInstance("series", providerId, instanceId)

    suspend fun clearCategories(providerId: String, instanceId: String): Int =
        clearOfInstance("category", providerId, instanceId)

    /** Removes the instance's categories of the given kinds (MediaKind names). */
    suspend fun clearCategoriesOfKinds(kinds: List<String>, providerId: String, instanceId: String): Int =
        DaoQueries.write(
            database,
            "DELETE FROM category WHERE kind IN (${DaoQueries.placeholders(kinds.size)}) AND source_key IN " +
                "(SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)",
            kinds + listOf(providerId, instanceId),
        )

    private suspend fun clearOfInstance(table: String, providerId: String, instanceId: String): Int =
        DaoQueries.write(
            database,
            "DELETE FROM `$table` WHERE source_key IN (SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)",
            listOf(providerId, instanceId),
        )

    /**
     * The instance's channels whose item id is in [ids], in the mirror's order (sort order, then
     * title). The ids go as bound parameters, in chunks that stay under SQLite's 999.
     */
    suspend fun channelsByIds(providerId: String, instanceId: String, ids: List<String>): List<MirrorChannelRow> {
        val rows = ArrayList<MirrorChannelRow>()
        for (chunk in ids.distinct().chunked(CHANNEL_ID_CHUNK)) {
            rows += DaoQueries.read(
                database,
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, " +
                    "m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, " +
                    "m.archive_window_hours, m.provider_data, m.guide_logo FROM channel m JOIN source s " +
                    "ON s.source_key = m.source_key WHERE s.provider_id = ? AND s.instance_id = ? " +
                    "AND m.item_id IN (${DaoQueries.placeholders(chunk.size)})",
                listOf<Any?>(providerId, instanceId) + chunk,
            ) { cursor -> buildList { while (cursor.moveToNext()) add(readMirrorChannel(cursor)) } }
        }
        return rows.sortedWith(compareBy<MirrorChannelRow> { it.sortOrder }.thenBy { it.title })
    }

    private companion object {
        /** Ids bound per query, with the two instance parameters well under SQLite's 999. */
        const val CHANNEL_ID_CHUNK = 900
    }
}
