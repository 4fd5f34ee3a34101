package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The custom channel names' table (channel_custom_name) as ChannelCustomNameStore reads and writes
 * it: its row, its queries and statements, and the store's small steps.
 */

/** One row of channel_custom_name: the name the user gave one channel of one source. */
data class ChannelCustomNameEntity(
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    /** The `name` column. */
    val customName: String,
)

/** Reads every row of a channel_custom_name query (both of the store's reads, kinds 0 and 1). */
class ChannelNameQuery(
    private val dao: FtsStore,
    private val query: RoomSQLiteQuery,
    @Suppress("unused") private val kind: Int,
) : Callable<List<ChannelCustomNameEntity>> {
    override fun call(): List<ChannelCustomNameEntity> {
        val cursor = CursorUtils.query(dao.db, query)
        try {
            val provider = cursor.getColumnIndexOrThrow("provider_id")
            val instance = cursor.getColumnIndexOrThrow("instance_id")
            val item = cursor.getColumnIndexOrThrow("item_id")
            val name = cursor.getColumnIndexOrThrow("name")
            val rows = ArrayList<ChannelCustomNameEntity>(cursor.count.coerceAtLeast(0))
            while (cursor.moveToNext()) {
                rows.add(
                    ChannelCustomNameEntity(
                        cursor.getString(provider), cursor.getString(instance), cursor.getString(item), cursor.getString(name),
                    ),
                )
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}

/** Deletes one channel's custom name (kind 1; ProviderSqlQuery has the same statement); the count. */
class ChannelNameDelete(
    private val dao: FtsStore,
    private val providerId: String,
    private val instanceId: String,
    private val itemId: String,
    @Suppress("unused") private val kind: Int,
) : Callable<Int> {
    override fun call(): Int {
        val statement = dao.db.compileStatement(
            "DELETE FROM channel_custom_name WHERE provider_id = ? AND instance_id = ? AND item_id = ?",
        )
        try {
            statement.bindString(1, providerId)
            statement.bindString(2, instanceId)
            statement.bindString(3, itemId)
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}

/** Stores one channel's custom name, replacing the one it had (kind 1). */
class ChannelNameInsert(
    private val dao: FtsStore,
    @Suppress("unused") private val kind: Int,
    private val entity: ChannelCustomNameEntity,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.db.compileStatement(
            "INSERT OR REPLACE INTO channel_custom_name (provider_id, instance_id, item_id, name) VALUES (?, ?, ?, ?)",
        )
        try {
            statement.bindString(1, entity.providerId)
            statement.bindString(2, entity.instanceId)
            statement.bindString(3, entity.itemId)
            statement.bindString(4, entity.customName)
            statement.executeInsert()
        } finally {
            statement.close()
        }
    }
}

/**
 * A flow that maps each value of [upstream] by [kind]: kind 4 turns the custom-name rows into
 * [owner]'s (a ChannelCustomNameStore's) name map; kind 1 turns RailViewModel's continue-watching
 * positions (ResumeProgress) into the rail's rows (SeedEntry).
 */
class MappedFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
    private val owner: Any?,
) : Flow<Any?> {
    /** The (kind, upstream) form RailViewModel builds. */
    constructor(kind: Int, upstream: Flow<*>) : this(upstream, kind, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val mapped = when (kind) {
                4 -> (owner as ChannelCustomNameStore).buildNameMap(value as List<ChannelCustomNameEntity>)
                // RailViewModel's continue-watching rail: the saved positions as the rail's rows.
                1 -> (value as List<*>).map { (it as ResumeProgress).toSeedEntry() }
                else -> throw UnsupportedOperationException("MappedFlow kind $kind is not written")
            }
            collector.emit(mapped)
        }
    }
}

/** A custom-name edit's outcome (ChannelCustomNameStore.resolveName reads it as ResolveResult). */
sealed class CustomNameChange {
    /** The name to store. */
    data class New(val name: String) : CustomNameChange()

    /** Back to the channel's own name: a stored custom name is removed. */
    object Same : CustomNameChange()

    /** Nothing to change. */
    object None : CustomNameChange()
}

/** The store's name tidying: [ChannelNames.normalize]. */
typealias NameNormalizer = ChannelNames

/** [block] with a time limit: its result, or null when [timeoutMillis] pass first. */
suspend fun <T> withTimeoutSafe(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeoutMillis, block)

/**
 * After a custom name is stored or removed, waits until the store's name state shows it for [key]
 * (the table's flow re-reads on the change), so that a caller that goes on to read the state sees
 * the new name. ChannelCustomNameStore bounds the wait to 2 seconds.
 */
class NameChangeBlock(
    private val store: ChannelCustomNameStore,
    private val key: ChannelKey,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        store.names.first { (it as ChannelNames).byChannel[key] == name }
}
