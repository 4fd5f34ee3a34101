package unnamed

/**
 * A live channel of a saved source as the guide and catch-up code look it up: which channel it
 * is, whether the provider keeps an archive of it and for how many hours, and the guide channel id
 * the provider gives it (mappingKey, the channel's epg_channel_id).
 */
data class ChannelRef(
    val providerId: String,
    val instanceId: String,
    val channelId: String,
    val catchupCapable: Boolean,
    val catchupDays: Int,
    val mappingKey: String?,
) {
    /** Whether the provider keeps an archive, under the name the catch-up resolver reads. */
    val catchup: Boolean get() = catchupCapable

    /** The archive window (in hours, as StreamMediaUtils.isWithinHours takes it), under the catch-up resolver's name. */
    val tvArchiveDays: Int get() = catchupDays
}

/**
 * The saved source's channels among [channelIds] (item ids), in no set order. Callers pass a
 * handful of ids; the list is chunked so no statement binds more than 900 values.
 */
suspend fun CatalogDao.findChannels(providerId: String, instanceId: String, channelIds: List<String>): List<ChannelRef> =
    channelIds.chunked(900).flatMap { chunk ->
        DaoQueries.read(
            database,
            "SELECT s.provider_id, s.instance_id, c.item_id, c.archive, c.archive_window_hours, c.epg_channel_id " +
                "FROM channel c JOIN source s ON s.source_key = c.source_key " +
                "WHERE s.provider_id = ? AND s.instance_id = ? AND c.item_id IN (${DaoQueries.placeholders(chunk.size)})",
            listOf<Any?>(providerId, instanceId) + chunk,
        ) { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        ChannelRef(
                            cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getInt(3) != 0, cursor.getInt(4),
                            if (cursor.isNull(5)) null else cursor.getString(5),
                        ),
                    )
                }
            }
        }
    }
