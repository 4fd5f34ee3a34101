package unnamed

import com.dordavan.core.domain.model.MediaItem

/*
 * The catalog's live channels as EPG search looks them up: by the guide channel id the provider
 * gives them, by that id in its normalized form (channel.epg_fold), or by item id. Rows are the
 * mirror's channel rows; ids are bound in chunks of 900.
 */

private const val GUIDE_CHANNEL_COLUMNS = "s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, " +
    "m.poster_url, m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, " +
    "m.archive_window_hours, m.provider_data, m.guide_logo"

private suspend fun CatalogDao.channelsWhere(instanceId: String, column: String, values: List<String>): List<MirrorChannelRow> =
    values.distinct().chunked(900).flatMap { chunk ->
        DaoQueries.read(
            database,
            "SELECT $GUIDE_CHANNEL_COLUMNS FROM channel m JOIN source s ON s.source_key = m.source_key " +
                "WHERE s.instance_id = ? AND m.$column IN (${DaoQueries.placeholders(chunk.size)})",
            listOf<Any?>(instanceId) + chunk,
        ) { cursor -> buildList { while (cursor.moveToNext()) add(readMirrorChannel(cursor)) } }
    }

/** The saved source's channels whose guide channel id is one of [epgChannelIds]. */
suspend fun CatalogDao.channelsByEpgIds(instanceId: String, epgChannelIds: List<String>): List<MirrorChannelRow> =
    channelsWhere(instanceId, "epg_channel_id", epgChannelIds)

/** The saved source's channels whose normalized guide channel id (epg_fold) is one of [normalizedIds]. */
suspend fun CatalogDao.channelsByNormalizedEpgIds(instanceId: String, normalizedIds: List<String>): List<MirrorChannelRow> =
    channelsWhere(instanceId, "epg_fold", normalizedIds)

/** The saved source's channels with the given item ids, under the name EPG search calls (channelsByIds). */
suspend fun CatalogDao.channelsByItemIds(providerId: String, instanceId: String, itemIds: List<String>): List<MirrorChannelRow> =
    channelsByIds(providerId, instanceId, itemIds)

/** The channel as the live lists show it. */
fun MirrorChannelRow.toMediaItem(): MediaItem = toChannelEntry().item
