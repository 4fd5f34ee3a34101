/*
 * Reads and writes custom channel names in the channel_custom_name table and exposes them as
 * AppSettings, a map from ChannelKey to name. names re-queries the table on change through a state
 * flow seeded with AppSettings.empty. loadAll and resolveName read every row and filter in memory.
 * Each write or delete is followed by a save block bounded by 2000 ms, which receives the new
 * name, or null after a removal.
 */
package unnamed

import android.os.CancellationSignal
import unnamed.CustomNameChange as ResolveResult

// Room-backed store of user-defined channel names keyed by ChannelKey.
class ChannelCustomNameStore(
    val dao: FtsStore,
    scope: ScopeContext
) : ChannelNameResolver {
    val names: StateFlowAdapter<AppSettings> =
        CoroutineLauncher.stateIn(
            MappedFlow(
                RoomCoroutines.observe(
                    dao.db,
                    arrayOf("channel_custom_name"),
                    ChannelNameQuery(dao, QueryPool.acquire(0, "SELECT * FROM channel_custom_name"), 0)
                ),
                4,
                this
            ),
            scope,
            SharingStarts.DEFAULT,
            AppSettings.empty
        )

    suspend fun scheduleDelayedSave(key: ChannelKey, name: String?) {
        withTimeoutSafe(2000L, NameChangeBlock(this, key, name, null))
    }

    suspend fun loadAll(): AppSettings {
        val query = QueryPool.acquire(0, "SELECT * FROM channel_custom_name")
        val signal = CancellationSignal()
        val list: List<ChannelCustomNameEntity> =
            RoomCoroutines.query(dao.db, signal, ChannelNameQuery(dao, query, 1))
        return buildNameMap(list)
    }

    /**
     * Deletes the row matching providerId, instanceId and itemId, then schedules the save with a
     * null name.
     */
    suspend fun upsertName(key: ChannelKey) {
        val providerId = key.providerId
        RoomCoroutines.execute(dao.db, ChannelNameDelete(dao, providerId, key.instanceId, key.itemId, 1))
        scheduleDelayedSave(key, null)
    }

    suspend fun resolveName(key: ChannelKey, typed: String, stored: String): ResolveResult {
        val query = QueryPool.acquire(0, "SELECT * FROM channel_custom_name")
        val signal = CancellationSignal()
        val list: List<ChannelCustomNameEntity> =
            RoomCoroutines.query(dao.db, signal, ChannelNameQuery(dao, query, 1))
        // If several rows share the key, the first in query order supplies current.
        val current = list.firstOrNull {
            it.providerId == key.providerId && it.instanceId == key.instanceId && it.itemId == key.itemId
        }?.customName
        val normalized = NameNormalizer.normalize(typed)
        // Example with stored "Channel 1" and current "Kids": typed text that normalizes to empty
        // or to the normalized "Channel 1" gives Same, which deletes the custom row. Text
        // normalizing to "Sports" gives New("Sports"), and text normalizing to "Kids" gives None.
        // With no current row, a reset gives None.
        val result = when {
            normalized.isEmpty() || normalized == NameNormalizer.normalize(stored) ->
                if (current != null) ResolveResult.Same else ResolveResult.None
            normalized != current -> ResolveResult.New(normalized)
            else -> ResolveResult.None
        }
        when (result) {
            is ResolveResult.New -> {
                val entity = ChannelCustomNameEntity(key.providerId, key.instanceId, key.itemId, result.name)
                RoomCoroutines.execute(dao.db, ChannelNameInsert(dao, 1, entity))
                scheduleDelayedSave(key, result.name)
            }
            ResolveResult.Same -> {
                RoomCoroutines.execute(dao.db, ChannelNameDelete(dao, key.providerId, key.instanceId, key.itemId, 1))
                scheduleDelayedSave(key, null)
            }
            ResolveResult.None -> Unit
            else -> throw IllegalState(0)
        }
        return result
    }

    /**
     * associate keeps the last entity for a repeated key.
     */
    internal fun buildNameMap(list: List<ChannelCustomNameEntity>): AppSettings {
        return list.associate {
            ChannelKey(it.providerId, it.instanceId, it.itemId) to it.customName
        }.let { AppSettings(it) }
    }

    private companion object
}
