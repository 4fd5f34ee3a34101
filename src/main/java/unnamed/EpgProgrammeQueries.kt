package unnamed

/**
 * A stored programme as the guide reads it back from epg_programme, with the times as stored
 * (before the source's time shift is applied).
 */
data class ProgrammeRow(
    val channelId: String,
    val start: Long,
    val stop: Long,
    val title: String,
    val description: String?,
    val category: String?,
)

/**
 * One channel's programmes read from one guide source: the source's time shift in minutes, the
 * source's id and the programmes with the shift applied.
 */
data class ChannelPrograms(
    val durationMinutes: Int,
    val epgKey: String,
    val programmes: List<EpgProgramme>,
)

/** A guide source in reading order, under the name the programme reader walks them by. */
typealias TimeSlot = SourceRef

/**
 * The given channels' programmes of a guide source (by its id) that overlap [start, end), by
 * channel and start time. Callers pass at most 900 channel ids at a time.
 */
suspend fun EpgDao.getProgrammes(sourceId: String, channelIds: List<String>, start: Long, end: Long): List<ProgrammeRow> {
    if (channelIds.isEmpty()) return emptyList()
    return DaoQueries.read(
        database,
        "SELECT channel_id, start, stop, title, description, category FROM epg_programme " +
            "WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) " +
            "AND channel_id IN (${DaoQueries.placeholders(channelIds.size)}) AND stop > ? AND start < ? " +
            "ORDER BY channel_id, start",
        listOf<Any?>(sourceId) + channelIds + listOf<Any?>(start, end),
    ) { cursor ->
        buildList {
            while (cursor.moveToNext()) {
                add(
                    ProgrammeRow(
                        cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3),
                        if (cursor.isNull(4)) null else cursor.getString(4),
                        if (cursor.isNull(5)) null else cursor.getString(5),
                    ),
                )
            }
        }
    }
}

/**
 * The programme reader (binding 211, TrimmedQueryLambda3) under the name its file and the guide's
 * callers (the catch-up view model, EPG search, their Java frames) give it.
 */
interface EpgRepository2 {
    /** Programmes of many channels between start and end, keyed by channel id. */
    suspend fun loadPrograms(epgKey: String, channelIds: List<String>, start: Long, end: Long): Map<String, List<EpgProgramme>>

    /** The same with each channel's guide source and time shift kept. */
    suspend fun loadProgramsInChunks(epgKey: String, channelIds: List<String>, start: Long, end: Long): Map<String, ChannelPrograms>

    /**
     * Which guide serves each channel between start and end, under the name EPG search asks by:
     * the first guide source with programmes for it (exactly or after normalization) and those
     * programmes, which keep the guide's own channel id.
     */
    suspend fun resolveGuides(epgKey: String, channelIds: List<String>, start: Long, end: Long): Map<String, ChannelPrograms> =
        loadProgramsInChunks(epgKey, channelIds, start, end)
}

/** The guide source a channel's programmes were read from, under the name EPG search reads it by. */
val ChannelPrograms.sourceId: String get() = epgKey

/** The programmes as time segments (start, stop, the guide's channel id), under the name EPG search reads them by. */
val ChannelPrograms.segments: List<EpgProgramme> get() = programmes

private const val PROGRAMME_COLUMNS = "channel_id, start, stop, title, description, category"

private const val SOURCE_KEY_OF_ID = "(SELECT epg_key FROM epg_source_key WHERE source_id = ?)"

private fun android.database.Cursor.programmeRows(): List<ProgrammeRow> = buildList {
    while (moveToNext()) {
        add(
            ProgrammeRow(
                getString(0), getLong(1), getLong(2), getString(3),
                if (isNull(4)) null else getString(4),
                if (isNull(5)) null else getString(5),
            ),
        )
    }
}

/**
 * Programmes of a guide source (by its id) airing between [from] and [to] (both in the source's
 * own time; the same instant twice asks what airs at that moment) whose title matches the LIKE (backslash escapes)
 * [pattern], at most [limit], by start time.
 */
suspend fun EpgDao.searchAiring(sourceId: String, from: Long, to: Long, pattern: String, limit: Int): List<ProgrammeRow> =
    DaoQueries.read(
        database,
        "SELECT $PROGRAMME_COLUMNS FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID " +
            "AND start <= ? AND stop > ? AND title LIKE ? ESCAPE '\\' ORDER BY start LIMIT ?",
        listOf(sourceId, to, from, pattern, limit),
    ) { cursor -> cursor.programmeRows() }

/** The given channels' programmes of a guide source airing between [from] and [to], by channel and start time. */
suspend fun EpgDao.programmesForChannels(sourceId: String, channelIds: List<String>, from: Long, to: Long): List<ProgrammeRow> =
    channelIds.chunked(900).flatMap { chunk ->
        DaoQueries.read(
            database,
            "SELECT $PROGRAMME_COLUMNS FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID " +
                "AND channel_id IN (${DaoQueries.placeholders(chunk.size)}) AND start <= ? AND stop > ? ORDER BY channel_id, start",
            listOf<Any?>(sourceId) + chunk + listOf<Any?>(to, from),
        ) { cursor -> cursor.programmeRows() }
    }
