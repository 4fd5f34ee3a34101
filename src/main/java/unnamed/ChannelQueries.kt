package unnamed

/**
 * Writes the name columns that the channel name pass worked out for a page of a source's channels
 * (FetchAction runs it inside a transaction). Each row is matched on its source, item id, title and
 * guide channel id, so a channel renamed meanwhile is left for the next pass; name_form = 1 marks
 * it done.
 */
object ChannelQueries {
    private const val UPDATE_NAMES =
        "UPDATE channel SET search_name = ?, display_words = ?, name_key = ?, name_country = ?, bracket_keys = ?, " +
            "name_events = ?, epg_fold = ?, name_quality = ?, name_backup = ?, name_form = ? " +
            "WHERE source_key = ? AND item_id = ? AND title = ? AND epg_channel_id IS ?"

    /** Updates each row's channel and returns how many channels changed. */
    @JvmStatic
    suspend fun insertAll(dao: ChannelDao, sourceKey: Long, rows: List<*>): Int {
        if (rows.isEmpty()) return 0
        val statement = dao.database.compileStatement(UPDATE_NAMES)
        try {
        var changed = 0
        for (row in rows) {
            row as RekeyedRow
            statement.clearBindings()
            statement.bindString(1, row.searchName)
            statement.bindString(2, row.displayWords)
            statement.bindOptional(3, row.nameKey)
            statement.bindOptional(4, row.nameCountry)
            statement.bindOptional(5, row.bracketKeys)
            statement.bindOptional(6, row.nameEvents)
            statement.bindOptional(7, row.epgFold)
            if (row.nameQuality == null) statement.bindNull(8) else statement.bindLong(8, row.nameQuality.toLong())
            statement.bindLong(9, if (row.nameBackup) 1L else 0L)
            statement.bindLong(10, 1L)
            statement.bindLong(11, sourceKey)
            statement.bindString(12, row.itemId)
            statement.bindString(13, row.title)
            statement.bindOptional(14, row.epgChannelId)
            changed += statement.executeUpdateDelete()
        }
        return changed
        } finally {
            statement.close()
        }
    }

    private fun androidx.sqlite.db.SupportSQLiteStatement.bindOptional(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }
}
