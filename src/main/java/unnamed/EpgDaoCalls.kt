package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

/** The guide DAO under the name MediaUtils' EPG helpers take it by. */
typealias EpgDaoImpl = EpgDao

/** The EPG source DAO under the name MediaUtils' mapping helper takes it by. */
typealias MappingDaoImpl = EpgQueryDao

/** One channel-id to value pair that MediaUtils.saveMappings writes. */
typealias MappingEntry = Map.Entry<String, String?>

/** A programme as the guide parsers hand it over, before its source has a numeric key. */
data class ParsedProgramme(
    @JvmField val sourceId: String,
    @JvmField val channelId: String,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val details: String?,
)

/** A row of epg_programme. */
data class ProgrammeEntity(
    @JvmField val sourceKey: Long,
    @JvmField val channelId: String,
    @JvmField val start: Long,
    @JvmField val stop: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val category: String?,
    @JvmField val syncGen: Long,
)

/** A row of epg_source_key: the numeric key is given by the table. */
data class SourceKeyEntity(@JvmField val sourceId: String)

/**
 * A read of one nullable number of the guide DAO: kind 0 reads a source's epg_key, kind 7 the
 * highest sync generation. The cursor is closed and the pooled query released afterwards.
 */
class EpgQueryCallable(
    private val dao: EpgDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = DBUtil.query(dao.database, query, false, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/**
 * A write of the guide DAO, run in a transaction: kind 4 inserts a source key row and returns its
 * new key (-1 when the source already had one), kind 5 inserts a list of programmes.
 */
class EpgDaoWrite(
    private val dao: EpgDao,
    private val kind: Int,
    private val argument: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        val database: RoomDatabase = dao.database
        return when (kind) {
            4 -> {
                val statement = database.compileStatement("INSERT OR IGNORE INTO epg_source_key (source_id) VALUES (?)")
                statement.use {
                    statement.bindString(1, (argument as SourceKeyEntity).sourceId)
                    statement.executeInsert()
                }
            }
            5 -> {
                val statement =
                    database.compileStatement(
                        "INSERT INTO epg_programme (source_key, channel_id, start, stop, title, description, category, sync_gen) " +
                            "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    )
                statement.use {
                    @Suppress("UNCHECKED_CAST")
                    for (row in argument as List<ProgrammeEntity>) {
                        statement.bindLong(1, row.sourceKey)
                        statement.bindString(2, row.channelId)
                        statement.bindLong(3, row.start)
                        statement.bindLong(4, row.stop)
                        statement.bindString(5, row.title)
                        if (row.description == null) statement.bindNull(6) else statement.bindString(6, row.description)
                        if (row.category == null) statement.bindNull(7) else statement.bindString(7, row.category)
                        statement.bindLong(8, row.syncGen)
                        statement.executeInsert()
                    }
                }
                Unit
            }
            else -> throw IllegalArgumentException("Unknown guide write $kind")
        }
    }
}

/**
 * Empties the guide, in a transaction: kind 0 the programmes, kind 1 the completed-day records. The
 * first commit's ReleasingCallable, which runs the DAO's pooled statements (ProviderSqlQuery 17, 18).
 */
typealias EpgDaoClear = ReleasingCallable

/** Empties one source's guide, in a transaction: kind 0 its programmes, kind 1 its completed-day records. */
class EpgSourceClear(
    private val dao: EpgDao,
    private val sourceId: String,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val table = if (kind == 0) "epg_programme" else "epg_day_complete"
        val statement =
            dao.database.compileStatement(
                "DELETE FROM $table WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?)",
            )
        return statement.use {
            statement.bindString(1, sourceId)
            statement.executeUpdateDelete()
        }
    }
}

/**
 * Stores one channel's icon URL for an EPG source (kind 5), keeping the display name a channel
 * row already has.
 */
class MappingDaoWrite(
    private val dao: EpgQueryDao,
    private val value: String?,
    private val sourceId: String,
    private val channelId: String,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val insert = dao.database.compileStatement("INSERT OR IGNORE INTO epg_channel (source_id, epg_channel_id) VALUES (?, ?)")
        insert.use {
            insert.bindString(1, sourceId)
            insert.bindString(2, channelId)
            insert.executeInsert()
        }
        val update = dao.database.compileStatement("UPDATE epg_channel SET icon_url = ? WHERE source_id = ? AND epg_channel_id = ?")
        return update.use {
            if (value == null) update.bindNull(1) else update.bindString(1, value)
            update.bindString(2, sourceId)
            update.bindString(3, channelId)
            update.executeUpdateDelete()
        }
    }
}
