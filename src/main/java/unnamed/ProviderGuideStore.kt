package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.Callable

/**
 * The guide store that the source registry fills with the programmes each provider serves. A
 * source's programmes go under its own guide source, "pd:" and the instance id as
 * [PendingDownloadKeys] names it, in epg_programme keyed by the source's epg_source_key row: the
 * tables the guide screens and catch-up read. Sources of custom guides (XMLTV URLs) are not
 * touched here.
 */
class ProviderGuideStore(private val database: DordavanDatabase) : GuideSink {
    private val deleteCompleteDays = ProviderSqlQuery(database, 16)
    private val deleteSourceKey = ProviderSqlQuery(database, 19)
    private val deleteProgrammes = ProviderSqlQuery(database, 26)

    /**
     * Replaces the source's programmes in one transaction. The new rows carry the next sync
     * generation of the source (one above the highest stored, 1 for a new source).
     */
    override suspend fun store(instance: SourceInstance, programmes: List<EpgProgramme>) {
        val sourceId = PendingDownloadKeys.keyFor(instance.instanceId)
        CoroutinesRoom.execute(database, true, Callable {
            val sourceKey = sourceKeyOf(sourceId)
            val generation = readLong(NEXT_GENERATION, sourceKey) ?: 1L
            runBySourceId(deleteProgrammes, sourceId)
            database.compileStatement(INSERT_PROGRAMME).use { insert ->
            for (programme in programmes) {
                insert.clearBindings()
                insert.bindLong(1, sourceKey)
                insert.bindString(2, programme.channelId)
                insert.bindLong(3, programme.start)
                insert.bindLong(4, programme.stop)
                insert.bindString(5, programme.title)
                bindNullable(insert, 6, programme.description)
                bindNullable(insert, 7, programme.category)
                insert.bindLong(8, generation)
                insert.executeInsert()
            }
            }
        })
    }

    /**
     * Drops the programmes, complete days and key of every provider guide source whose instance is
     * not among [sources]. The key goes last: the other deletes find their rows through it.
     */
    override suspend fun retainOnly(sources: Set<SourceTag>) {
        val kept = sources.mapTo(HashSet()) { PendingDownloadKeys.keyFor(it.instanceId) }
        CoroutinesRoom.execute(database, true, Callable {
            val stored = database.query(PROVIDER_SOURCE_IDS, arrayOf(PendingDownloadKeys.keyFor("") + "%")).use { cursor ->
                buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
            }
            for (sourceId in stored) {
                if (sourceId in kept) continue
                runBySourceId(deleteCompleteDays, sourceId)
                runBySourceId(deleteProgrammes, sourceId)
                runBySourceId(deleteSourceKey, sourceId)
            }
        })
    }

    /** The source's epg_key, made when the source has none yet. */
    private fun sourceKeyOf(sourceId: String): Long {
        readLong(FIND_SOURCE_KEY, sourceId)?.let { return it }
        database.compileStatement(INSERT_SOURCE_KEY).use { insert ->
            insert.bindString(1, sourceId)
            return insert.executeInsert()
        }
    }

    private fun readLong(sql: String, argument: Any): Long? =
        database.query(sql, arrayOf(argument)).use { cursor: Cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }

    private fun runBySourceId(statement: ProviderSqlQuery, sourceId: String) {
        val compiled = statement.acquire()
        try {
            compiled.bindString(1, sourceId)
            compiled.executeUpdateDelete()
        } finally {
            statement.release(compiled)
        }
    }

    private fun bindNullable(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private companion object {
        const val FIND_SOURCE_KEY = "SELECT epg_key FROM epg_source_key WHERE source_id = ?"
        const val INSERT_SOURCE_KEY = "INSERT INTO epg_source_key (source_id) VALUES (?)"
        const val NEXT_GENERATION = "SELECT MAX(sync_gen) + 1 FROM epg_programme WHERE source_key = ?"
        const val PROVIDER_SOURCE_IDS = "SELECT source_id FROM epg_source_key WHERE source_id LIKE ?"
        const val INSERT_PROGRAMME =
            "INSERT INTO epg_programme (source_key, channel_id, start, stop, title, description, category, sync_gen) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
    }
}
