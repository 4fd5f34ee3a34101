package unnamed

/**
 * DAO over the guide's programmes (epg_programme), the keys of its sources (epg_source_key) and
 * the days stored in full (epg_day_complete) that DordavanDatabase.epgDao() hands out. Programme
 * and day rows carry a source's numeric key; callers name the source by its id.
 */
class EpgDao(@JvmField val database: a71) : EpgDaoContract {
    /** The same database under the name the Kotlin callers use. */
    @JvmField
    val db: a71 = database

    /** The pooled clears of the whole guide that ReleasingCallable runs: kind 0 every programme, kind 1 every complete day. */
    @JvmField
    val readPool: StatementPool = ProviderSqlQuery(database, 17)

    @JvmField
    val writePool: StatementPool = ProviderSqlQuery(database, 18)

    /**
     * The pooled clears of one guide source (bound by its id) that StatementTask runs: its
     * programmes, its complete days, then its key (last, since the other two find the source's
     * rows through the key).
     */
    @JvmField
    val deleteStatement: StatementPool = ProviderSqlQuery(database, 26)

    @JvmField
    val clearStatement: StatementPool = ProviderSqlQuery(database, 16)

    @JvmField
    val resetStatement: StatementPool = ProviderSqlQuery(database, 19)

    /** Records a channel's day range as complete (channel, start, end, source id); WriteTimelineCallable runs it. */
    @JvmField
    val writeTimelineStatement: StatementPool = ProviderSqlQuery(database, 24)

    /**
     * The pooled removals of a source's programmes that a new sync generation replaces, which
     * RowWriteTask runs: kind 0 those inside a window not of the generation (source id, window
     * end, window start, generation), kind 1 those overlapped by the generation's coverage.
     */
    @JvmField
    val insertStatement: StatementPool = ProviderSqlQuery(database, 22)

    @JvmField
    val updateStatement: StatementPool = ProviderSqlQuery(database, 23)

    /** The ids of every source that has a key. */
    suspend fun listEpgSourceKeyIds(): List<String> =
        DaoQueries.read(database, "SELECT source_id FROM epg_source_key ORDER BY epg_key", emptyList()) { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    suspend fun deleteMappingByEpgSourceKey(sourceId: String): Int =
        DaoQueries.write(database, "DELETE FROM epg_source_key WHERE source_id = ?", listOf(sourceId))

    /** How many programmes the source has stored. */
    suspend fun countByEpgKey(sourceId: String): Int =
        DaoQueries.count(database, "SELECT COUNT(*) FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID", listOf(sourceId))

    /** The channel ids that the source has programmes for. */
    suspend fun storedChannelIds(sourceId: String): List<String> =
        DaoQueries.read(
            database,
            "SELECT DISTINCT channel_id FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID",
            listOf(sourceId),
        ) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    suspend fun selectStoredChannelIds(sourceId: String): List<String> = storedChannelIds(sourceId)

    suspend fun getStoredChannelIds(sourceId: String): List<String> = storedChannelIds(sourceId)

    /** True when the day starting at dayStart is stored in full for the source's channel. */
    suspend fun isDayComplete(sourceId: String, channelId: String, dayStart: Long): Boolean =
        DaoQueries.count(
            database,
            "SELECT COUNT(*) FROM epg_day_complete WHERE source_key = $SOURCE_KEY_OF_ID AND channel_id = ? AND day_start = ?",
            listOf(sourceId, channelId, dayStart),
        ) > 0

    /**
     * Records that the source's channel is stored in full from rangeStart to rangeEnd (the pooled
     * day-complete write's SQL); nothing is written when the source has no key row.
     */
    suspend fun writeTimelineComplete(sourceId: String, channelId: String, rangeStart: Long, rangeEnd: Long) {
        DaoQueries.write(
            database,
            "INSERT OR REPLACE INTO epg_day_complete (source_key, channel_id, day_start, day_end) " +
                "SELECT epg_key, ?, ?, ? FROM epg_source_key WHERE source_id = ?",
            listOf(channelId, rangeStart, rangeEnd, sourceId),
        )
    }

    /** Drops the channel's completeness records that ended before [before], so those days load again. */
    suspend fun clearAbandonIfCleared(sourceId: String, channelId: String, before: Long) {
        DaoQueries.write(
            database,
            "DELETE FROM epg_day_complete WHERE source_key = $SOURCE_KEY_OF_ID AND channel_id = ? AND day_end < ?",
            listOf(sourceId, channelId, before),
        )
    }

    private companion object {
        /** The numeric key of the source whose id is bound at this place. */
        const val SOURCE_KEY_OF_ID = "(SELECT epg_key FROM epg_source_key WHERE source_id = ?)"
    }
}
