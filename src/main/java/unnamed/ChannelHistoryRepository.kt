/*
 * Keeps a history of watched channels through a DAO. Each new entry gets the current wall-clock
 * time and is upserted, and a prune follows every insert. Observers receive the stored rows mapped
 * to history entries.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChannelHistoryRepository(
    private val dao: ChannelHistoryDao,
) {

    fun observeHistory(): Flow<List<ChannelHistoryEntry>> =
        dao.observeHistory().map { entities -> entities.map { it.toHistory() } }

    suspend fun addEntry(
        providerId: String,
        instanceId: String,
        channelId: String,
        title: String,
        posterUrl: String?,
    ) {
        val entity = LiveChannelHistoryEntity(
            providerId, instanceId, channelId, title, posterUrl,
            System.currentTimeMillis(),
        )
        dao.insertOrUpdate(entity)
        dao.prune()
    }
}
