package unnamed

import android.util.Log
import com.dordavan.source.api.SourceInstance

/*
 * Pieces of the guide sync (EpgSyncManager2) that stand on their own: the channels a sync pass
 * discovers, the stall error, the result report, and the guide-source repository's members under
 * the names the sync calls them by.
 */

/** The guide channels one sync pass has met so far, by guide channel id (a later sighting replaces an earlier one). */
class DiscoveredChannels {
    val byId: LinkedHashMap<String, ChannelCandidate> = LinkedHashMap()

    fun add(channel: ChannelCandidate) {
        byId[channel.channelId] = channel
    }
}

/**
 * A guide download that stopped making progress. A [fatal] stall ends the source's sync at once;
 * any other lets the sync try the provider's guide stream instead.
 */
class StalledError(val fatal: Boolean, message: String) : Exception(message)

/** Reports how each guide sync ended, to the log. */
object SyncReporter {
    private const val TAG = "EpgSync"

    fun report(result: SyncResult) {
        when (result) {
            is SyncSucceeded -> Log.i(TAG, "guide sync succeeded: ${result.count} channels")
            is SyncFailed -> Log.w(TAG, "guide sync failed", result.error)
            SyncUnsupported -> Log.i(TAG, "guide sync unsupported by the provider")
        }
    }
}

/** The saved source's own guide source (made when missing), under the name the sync resolves it by. */
suspend fun EpgSourceRepository.resolveKey(source: SourceInstance): PdInfo = ensureProviderDefaultSource(source)

/** Guide channel id to the hours of programmes its catch-up archive keeps, under the name the sync's purge reads. */
suspend fun EpgSourceRepository.retentionHours(sourceKey: String): Map<String, Int> = getArchiveWindowsBySource(sourceKey)

/** Replaces the guide source's channel list, under the name the sync stores discovered channels by. */
suspend fun EpgSourceRepository.saveChannels(sourceKey: String, channels: List<ChannelCandidate>) =
    saveEpgChannels(sourceKey, channels)

/** The id of a saved source's own guide source, under the name the guide repository asks for it by. */
object EpgSourceKey {
    fun sourceKey(instanceId: String): String = SourceEntity.pendingDownloadKey(instanceId)
}

/** The saved source's own guide source id, under the name the guide repository reads it by. */
val PdInfo.sourceId: String get() = key

/** The guide DAO under the name the guide sync takes it by (binding 76 passes it the EpgDao). */
typealias EpgDao2 = EpgDao

/** Guide-DAO steps the guide sync runs outside the DAO's own members. */
object EpgDaoSupport {
    /**
     * The sync generation a pass writes the source's programmes under: one above the newest stored
     * (MediaUtils.nextSyncGeneration). The pass's finish (EpgRunUpdate) binds it as the sync_gen
     * whose older neighbours in the window are dropped, so it is a generation, not the epg_key.
     */
    suspend fun sourceKeyId(dao: EpgDao, sourceId: String): Long = MediaUtils.nextSyncGeneration(dao, sourceId)
}
