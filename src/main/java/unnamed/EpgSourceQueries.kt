package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.DaoQueries.stringOrNull

/*
 * The guide-source DAO's queries that its Kotlin callers (EpgSourceRepository, the EPG sync) run as
 * suspend calls: EpgSourceDao's own members take an explicit continuation, so these sit beside
 * them as extensions over the same database. Tables: epg_source (the guide sources),
 * epg_source_assignment (which saved source reads which guide source, in priority order),
 * epg_channel (the channels a guide lists) and channel_epg_override (a channel's own guide link).
 */

private const val SOURCE_COLUMNS =
    "s.id, s.name, s.kind, s.url, s.origin_provider_id, s.origin_instance_id, s.offset_minutes, s.created_at"

private fun Cursor.sourceRows(): List<SourceEntity> = buildList {
    while (moveToNext()) {
        add(
            SourceEntity(
                getString(0), getString(1), getString(2),
                if (isNull(3)) null else getString(3),
                if (isNull(4)) null else getString(4),
                if (isNull(5)) null else getString(5),
                getInt(6), getLong(7),
            ),
        )
    }
}

private fun sourceValues(entity: SourceEntity): List<Any?> = listOf(
    entity.id, entity.name, entity.kind, entity.url, entity.originProviderId, entity.originInstanceId,
    entity.offsetMinutes, entity.createdAt,
)

private const val SOURCE_INSERT_COLUMNS =
    "(id, name, kind, url, origin_provider_id, origin_instance_id, offset_minutes, created_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"

private suspend fun EpgSourceDao.readSources(sql: String, arguments: List<Any?>): List<SourceEntity> =
    DaoQueries.read(database, sql, arguments) { cursor -> cursor.sourceRows() }

/** The enabled guide sources of a saved source (by instance id), lowest priority value first. */
suspend fun EpgSourceDao.findEnabledSources(instanceId: String): List<SourceEntity> = readSources(
    "SELECT $SOURCE_COLUMNS FROM epg_source s JOIN epg_source_assignment a ON a.source_id = s.id " +
        "WHERE a.instance_id = ? AND a.enabled = 1 ORDER BY a.priority",
    listOf(instanceId),
)

/** Custom sources with an enabled assignment on a saved source whose live channels are on. */
suspend fun EpgSourceDao.findCustomLiveSources(): List<SourceEntity> = readSources(
    "SELECT DISTINCT $SOURCE_COLUMNS FROM epg_source s JOIN epg_source_assignment a ON a.source_id = s.id " +
        "JOIN saved_source ss ON ss.provider_id = a.provider_id AND ss.instance_id = a.instance_id " +
        "WHERE s.kind = 'CUSTOM' AND a.enabled = 1 AND ss.live_enabled = 1",
    emptyList(),
)

suspend fun EpgSourceDao.findCustomSources(): List<SourceEntity> =
    readSources("SELECT $SOURCE_COLUMNS FROM epg_source s WHERE s.kind = 'CUSTOM' ORDER BY s.created_at", emptyList())

/** The sources made for a saved source's own guide (kind PROVIDER_DEFAULT). */
suspend fun EpgSourceDao.findDefaultSources(): List<SourceEntity> =
    readSources("SELECT $SOURCE_COLUMNS FROM epg_source s WHERE s.kind = 'PROVIDER_DEFAULT'", emptyList())

suspend fun EpgSourceDao.findAllCustomSourceIds(): List<String> =
    DaoQueries.read(database, "SELECT id FROM epg_source WHERE kind = 'CUSTOM'", emptyList()) { cursor ->
        buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
    }

suspend fun EpgSourceDao.findSourceById(id: String): SourceEntity? =
    readSources("SELECT $SOURCE_COLUMNS FROM epg_source s WHERE s.id = ?", listOf(id)).firstOrNull()

/** Follows epg_source: a new list after every change to it. */
fun EpgSourceDao.observeSources(): Flow<List<SourceEntity>> {
    val database = database
    return CoroutinesRoom.createFlow(database, false, arrayOf("epg_source"), Callable {
        val cursor = database.query("SELECT $SOURCE_COLUMNS FROM epg_source s ORDER BY s.created_at", emptyArray())
        try {
            cursor.sourceRows()
        } finally {
            cursor.close()
        }
    })
}

/** Writes the source, replacing a row of the same id. */
suspend fun EpgSourceDao.insertSource(entity: SourceEntity): Long =
    DaoQueries.insert(database, "INSERT OR REPLACE INTO epg_source $SOURCE_INSERT_COLUMNS", sourceValues(entity))

/** Writes the source unless its id is taken; -1 when it was. */
suspend fun EpgSourceDao.insertSourceIfAbsent(entity: SourceEntity): Long =
    DaoQueries.insert(database, "INSERT OR IGNORE INTO epg_source $SOURCE_INSERT_COLUMNS", sourceValues(entity))

suspend fun EpgSourceDao.updateName(id: String, name: String): Int =
    DaoQueries.write(database, "UPDATE epg_source SET name = ? WHERE id = ?", listOf(name, id))

/** Removes the guide source row itself. */
suspend fun EpgSourceDao.deleteCollectionsExcluding(sourceId: String): Int =
    DaoQueries.write(database, "DELETE FROM epg_source WHERE id = ?", listOf(sourceId))

/** Writes the assignment, replacing the row of the same saved source and guide source. */
suspend fun EpgSourceDao.insertAssignmentRaw(assignment: EpgSourceAssignmentEntity): Long = DaoQueries.insert(
    database,
    "INSERT OR REPLACE INTO epg_source_assignment (provider_id, instance_id, source_id, priority, enabled) VALUES (?, ?, ?, ?, ?)",
    listOf(assignment.providerId, assignment.instanceId, assignment.sourceId, assignment.priority, assignment.enabled),
)

suspend fun EpgSourceDao.findAssignment(providerId: String, instanceId: String, sourceId: String): EpgSourceAssignmentEntity? =
    DaoQueries.read(
        database,
        "SELECT priority, provider_id, instance_id, source_id, enabled FROM epg_source_assignment " +
            "WHERE provider_id = ? AND instance_id = ? AND source_id = ?",
        listOf(providerId, instanceId, sourceId),
    ) { cursor ->
        if (cursor.moveToFirst()) {
            EpgSourceAssignmentEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4) != 0)
        } else {
            null
        }
    }

/** Turns a saved source's reading of a guide source on or off. */
suspend fun EpgSourceDao.setAssignmentEnabled(enabled: Boolean, providerId: String, instanceId: String, sourceId: String): Int =
    DaoQueries.write(
        database,
        "UPDATE epg_source_assignment SET enabled = ? WHERE provider_id = ? AND instance_id = ? AND source_id = ?",
        listOf(enabled, providerId, instanceId, sourceId),
    )

/** The highest assignment priority on a saved source (by instance id); null when it has none. */
suspend fun EpgSourceDao.maxAssignmentPriority(instanceId: String): Int? =
    DaoQueries.read(database, "SELECT MAX(priority) FROM epg_source_assignment WHERE instance_id = ?", listOf(instanceId)) { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
    }

/** Drops every saved source's reading of the guide source. */
suspend fun EpgSourceDao.deleteSourceAssignments(sourceId: String): Int =
    DaoQueries.write(database, "DELETE FROM epg_source_assignment WHERE source_id = ?", listOf(sourceId))

suspend fun EpgSourceDao.deleteInstanceAssignments(providerId: String, instanceId: String): Int =
    DaoQueries.write(database, "DELETE FROM epg_source_assignment WHERE provider_id = ? AND instance_id = ?", listOf(providerId, instanceId))

suspend fun EpgSourceDao.deleteInstanceOverrides(providerId: String, instanceId: String): Int =
    DaoQueries.write(database, "DELETE FROM channel_epg_override WHERE provider_id = ? AND instance_id = ?", listOf(providerId, instanceId))

private fun Cursor.channelRows(): List<EpgChannelEntity> = buildList {
    while (moveToNext()) {
        // display_name may be NULL in the table; the entity wants text, so an empty name stands in.
        add(EpgChannelEntity(getString(0), getString(1), if (isNull(2)) "" else getString(2), if (isNull(3)) null else getString(3)))
    }
}

/** The channels the given guide sources list, in no particular order. */
suspend fun EpgSourceDao.getChannels(sourceIds: List<String>): List<EpgChannelEntity> {
    if (sourceIds.isEmpty()) return emptyList()
    // SQLite binds at most 999 values a statement, so long id lists are read in chunks.
    return sourceIds.chunked(900).flatMap { chunk ->
        DaoQueries.read(
            database,
            "SELECT source_id, epg_channel_id, display_name, icon_url FROM epg_channel " +
                "WHERE source_id IN (${DaoQueries.placeholders(chunk.size)})",
            chunk,
        ) { cursor -> cursor.channelRows() }
    }
}

private const val CHANNEL_INSERT =
    "INSERT OR REPLACE INTO epg_channel (source_id, epg_channel_id, display_name, icon_url) VALUES (?, ?, ?, ?)"

private fun channelValues(channel: EpgChannelEntity): List<Any?> =
    listOf(channel.sourceId, channel.epgChannelId, channel.displayName, channel.iconUrl)

suspend fun EpgSourceDao.insertChannels(channels: List<EpgChannelEntity>): Int =
    DaoQueries.write(database, channels.map { CHANNEL_INSERT to channelValues(it) })

suspend fun EpgSourceDao.deleteChannelsForSource(sourceId: String): Int =
    DaoQueries.write(database, "DELETE FROM epg_channel WHERE source_id = ?", listOf(sourceId))

/** Replaces the source's channel list in one transaction; an empty list leaves it empty. */
suspend fun EpgSourceDao.replaceChannels(sourceId: String, channels: List<EpgChannelEntity>): Int =
    DaoQueries.write(
        database,
        listOf("DELETE FROM epg_channel WHERE source_id = ?" to listOf<Any?>(sourceId)) +
            channels.map { CHANNEL_INSERT to channelValues(it) },
    )

/**
 * The archive (catch-up) window of each of a saved source's channels that has one, by the guide
 * channel id the channel names.
 */
suspend fun EpgSourceDao.queryPerChannelArchiveHours(instanceId: String): List<EpgChannelArchiveWindow> =
    DaoQueries.read(
        database,
        "SELECT c.epg_channel_id, c.archive_window_hours FROM channel c JOIN source s ON s.source_key = c.source_key " +
            "WHERE s.instance_id = ? AND c.archive = 1 AND c.archive_window_hours > 0 AND c.epg_channel_id IS NOT NULL " +
            "AND c.epg_channel_id != ''",
        listOf(instanceId),
    ) { cursor -> buildList { while (cursor.moveToNext()) add(EpgChannelArchiveWindow(cursor.getString(0), cursor.getInt(1))) } }

private const val OVERRIDE_COLUMNS = "provider_id, instance_id, item_id, source_id, epg_channel_id"

private fun Cursor.overrideRows(): List<ChannelEpgOverride> = buildList {
    while (moveToNext()) {
        add(
            ChannelEpgOverride(
                getString(0), getString(1), getString(2),
                stringOrNull("source_id"), stringOrNull("epg_channel_id"),
            ),
        )
    }
}

/** One channel's own guide link, if it has one. */
suspend fun EpgSourceDao.findProviderEpgOverride(providerId: String, instanceId: String, itemId: String): ChannelEpgOverride? =
    DaoQueries.read(
        database,
        "SELECT $OVERRIDE_COLUMNS FROM channel_epg_override WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
        listOf(providerId, instanceId, itemId),
    ) { cursor -> cursor.overrideRows().firstOrNull() }

/** Every channel guide link of a saved source (by instance id). */
suspend fun EpgSourceDao.findChannelsByEpg(instanceId: String): List<ChannelEpgOverride> =
    DaoQueries.read(
        database,
        "SELECT $OVERRIDE_COLUMNS FROM channel_epg_override WHERE instance_id = ?",
        listOf(instanceId),
    ) { cursor -> cursor.overrideRows() }

/**
 * The channel guide links of a saved source (by instance id) that are anchored to a channel of a
 * guide source (source and EPG channel both set), as the EPG sync manager reads them.
 */
suspend fun EpgSourceDao.findAllOverridesForInstance(instanceId: String): List<AnchoredOverride> =
    DaoQueries.read(
        database,
        "SELECT item_id, source_id, epg_channel_id FROM channel_epg_override " +
            "WHERE instance_id = ? AND source_id IS NOT NULL AND epg_channel_id IS NOT NULL",
        listOf(instanceId),
    ) { cursor -> buildList { while (cursor.moveToNext()) add(AnchoredOverride(cursor.getString(0), cursor.getString(1), cursor.getString(2))) } }

/** A channel's guide link to one channel of a guide source. */
data class AnchoredOverride(val channelId: String, val sourceId: String, val epgChannelId: String)
