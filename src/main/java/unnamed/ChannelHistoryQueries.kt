package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The live channel history DAO's queries that ChannelHistoryRepository runs, as extensions of
 * ImageStore (the DAO over live_channel_history, binding 98), and the entity's domain form.
 */

/** How many channels the history keeps after each write, newest first. */
const val CHANNEL_HISTORY_LIMIT = 50

private const val HISTORY_COLUMNS = "provider_id, instance_id, channel_id, title, poster_url, watched_at"

/** Follows the history: a new list, newest first, after every change to the table. */
fun ImageStore.observeHistory(): Flow<List<LiveChannelHistoryEntity>> {
    val database = db
    return CoroutinesRoom.createFlow(database, false, arrayOf("live_channel_history"), Callable {
        val cursor = database.query("SELECT $HISTORY_COLUMNS FROM live_channel_history ORDER BY watched_at DESC", emptyArray())
        try {
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        LiveChannelHistoryEntity(
                            cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                            if (cursor.isNull(4)) null else cursor.getString(4), cursor.getLong(5),
                        ),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    })
}

/** Adds the channel, replacing its earlier row (the key is provider, instance and channel). */
suspend fun ImageStore.insertOrUpdate(entity: LiveChannelHistoryEntity) {
    DaoQueries.write(
        db,
        "INSERT OR REPLACE INTO live_channel_history ($HISTORY_COLUMNS) VALUES (?, ?, ?, ?, ?, ?)",
        listOf(entity.providerId, entity.instanceId, entity.channelId, entity.title, entity.posterUrl, entity.watchedAt),
    )
}

/** Keeps only the newest rows by watched_at (the pooled trim's SQL). */
suspend fun ImageStore.prune(keep: Int = CHANNEL_HISTORY_LIMIT) {
    DaoQueries.write(
        db,
        "DELETE FROM live_channel_history WHERE rowid NOT IN (SELECT rowid FROM live_channel_history ORDER BY watched_at DESC LIMIT ?)",
        listOf(keep),
    )
}

/** The row as the history entry MediaItemRepository reads. */
fun LiveChannelHistoryEntity.toHistory(): ChannelHistoryEntry =
    ChannelHistoryEntry(providerId, instanceId, channelId, title, posterUrl, watchedAt)
