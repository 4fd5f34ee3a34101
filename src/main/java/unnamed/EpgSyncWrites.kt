package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/*
 * The guide sync's statements, as callables that Room runs in a transaction (writes) or with a
 * cancellation signal (the read). Every value is bound as a parameter.
 */

private const val SOURCE_KEY_OF_ID = "(SELECT epg_key FROM epg_source_key WHERE source_id = ?)"

private fun SupportSQLiteStatement.bindValues(values: List<Any>) {
    values.forEachIndexed { index, value ->
        when (value) {
            is String -> bindString(index + 1, value)
            is Long -> bindLong(index + 1, value)
            is Int -> bindLong(index + 1, value.toLong())
            else -> error("unsupported value $value")
        }
    }
}

private fun EpgDao.update(sql: String, values: List<Any>): Int =
    database.compileStatement(sql).use { statement ->
        statement.bindValues(values)
        statement.executeUpdateDelete()
    }

/**
 * After a sync pass wrote generation `generation` of a source's programmes, drops the older
 * generations' programmes inside the window. Kind 0 (one pass; values window end, window start,
 * generation): every older programme overlapping the window goes. Kind 1 (the stream fallback ran;
 * values generation, window end, window start): an older programme goes only where it starts
 * before the new generation's last stop on the same channel, so a shorter fallback guide does not
 * empty the rest of the window. Returns the number of rows deleted.
 */
class EpgRunUpdate(
    private val dao: EpgDao,
    private val sourceId: String,
    private val first: Long,
    private val second: Long,
    private val third: Long,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? =
        if (kind == 0) {
            dao.update(
                "DELETE FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID AND start < ? AND stop > ? AND sync_gen != ?",
                listOf(sourceId, first, second, third),
            )
        } else {
            dao.update(
                "DELETE FROM epg_programme WHERE rowid IN (SELECT old.rowid FROM (SELECT channel_id, MAX(stop) AS covered_to " +
                    "FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID AND sync_gen = ? GROUP BY channel_id) AS covered " +
                    "JOIN epg_programme AS old ON old.source_key = $SOURCE_KEY_OF_ID AND old.channel_id = covered.channel_id " +
                    "AND old.start < covered.covered_to WHERE old.start < ? AND old.stop > ? AND old.sync_gen != ?)",
                listOf(sourceId, first, sourceId, second, third, first),
            )
        }
}

/**
 * Clears a source's programmes at a cutoff: kind 0 those that ended before it, kind 1 those that
 * start at or after it. Returns the number of rows deleted.
 */
class EpgProgrammeClear(
    private val dao: EpgDao,
    private val sourceId: String,
    private val cutoff: Long,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? =
        if (kind == 0) {
            dao.update("DELETE FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID AND stop < ?", listOf(sourceId, cutoff))
        } else {
            dao.update("DELETE FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID AND start >= ?", listOf(sourceId, cutoff))
        }
}

/** Deletes the given channels' programmes of a source that ended before the cutoff (at most 900 channels a call). */
class EpgProgrammePurge(
    private val dao: EpgDao,
    private val channelIds: List<String>,
    private val sourceId: String,
    private val cutoff: Long,
) : Callable<Any?> {
    override fun call(): Any? {
        if (channelIds.isEmpty()) return 0
        return dao.update(
            "DELETE FROM epg_programme WHERE source_key = $SOURCE_KEY_OF_ID " +
                "AND channel_id IN (${DaoQueries.placeholders(channelIds.size)}) AND stop < ?",
            listOf<Any>(sourceId) + channelIds + listOf<Any>(cutoff),
        )
    }
}

/**
 * A pooled guide read: kind 6 (and any other) reads column 0 of every row as a string. The cursor
 * is closed and the query given back to the pool afterwards.
 */
class EpgDaoQuery(
    private val dao: EpgDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = DBUtil.query(dao.database, query, false, null)
        try {
            val rows = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) rows.add(cursor.getString(0))
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }
}
