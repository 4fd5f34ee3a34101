package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChannelHistoryRepository(
    private val dao: ChannelHistoryDao,
) {

    /**
     * Each database emission is remapped to domain models.
     */
    fun observeHistory(): Flow<List<LiveChannelHistory>> =
        dao.observeHistory().map { entities -> entities.map { it.toHistory() } }

    suspend fun addEntry(
        playlistId: String,
        channelId: String,
        channelName: String,
        channelIcon: String?,
        streamUrl: String,
    ) {
        val entity = LiveChannelHistoryEntity(
            playlistId = playlistId,
            channelId = channelId,
            channelName = channelName,
            channelIcon = channelIcon,
            streamUrl = streamUrl,
            watchedAt = System.currentTimeMillis(),
        )
        dao.insertOrUpdate(entity)
        // Pruning runs after the write, so the entry just added is counted in what prune keeps or
        // drops.
        dao.prune()
    }
}
