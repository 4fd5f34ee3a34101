package unnamed

/*
 * The guide-channel queries the EPG sync manager runs when it resolves channel logos, as suspend
 * extensions of EpgQueryDao (its own members take an explicit continuation). Table: epg_channel
 * (the channels a guide source lists, with their icon URLs). The callers chunk the id lists so
 * that no statement binds more than 900 values.
 */

private fun idsIn(count: Int): String = "(" + DaoQueries.placeholders(count) + ")"

/** The ids among [epgChannelIds] that the guide source lists as its channels. */
suspend fun EpgQueryDao.selectChannelIds(sourceId: String, epgChannelIds: List<String>): List<String> {
    if (epgChannelIds.isEmpty()) return emptyList()
    return DaoQueries.read(
        database,
        "SELECT epg_channel_id FROM epg_channel WHERE source_id = ? AND epg_channel_id IN ${idsIn(epgChannelIds.size)}",
        listOf<Any?>(sourceId) + epgChannelIds,
    ) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
}

/** The icon URLs of the guide source's channels among [epgChannelIds]; channels without an icon are left out. */
suspend fun EpgQueryDao.selectChannelIconUrls(sourceId: String, epgChannelIds: List<String>): List<GuideChannelLogoRow> {
    if (epgChannelIds.isEmpty()) return emptyList()
    return DaoQueries.read(
        database,
        "SELECT epg_channel_id, icon_url FROM epg_channel WHERE source_id = ? AND epg_channel_id IN " +
            "${idsIn(epgChannelIds.size)} AND icon_url IS NOT NULL",
        listOf<Any?>(sourceId) + epgChannelIds,
    ) { cursor -> buildList { while (cursor.moveToNext()) add(GuideChannelLogoRow(cursor.getString(0), cursor.getString(1))) } }
}

/** Every channel of the guide source, each with whether it has a non-blank icon URL. */
suspend fun EpgQueryDao.findLogoPrecheckRows(sourceId: String): List<ChannelFlagRow> =
    DaoQueries.read(
        database,
        "SELECT epg_channel_id, icon_url IS NOT NULL AND trim(icon_url) != '' FROM epg_channel WHERE source_id = ?",
        listOf(sourceId),
    ) { cursor -> buildList { while (cursor.moveToNext()) add(ChannelFlagRow(cursor.getString(0), cursor.getInt(1) != 0)) } }

/** A guide channel's logo check under the names the sync manager reads it by. */
val ChannelFlagRow.epgChannelId: String get() = id
val ChannelFlagRow.hasLogo: Boolean get() = flag
