/*
 * Loads catch-up programme guide data for a provider's live channels and stores it locally.
 * loadChannelEpg and fetchChannelEpg check that the channel belongs to the instance, then that it
 * is live-enabled, catch-up capable, inside its window and mapped to an EPG channel, returning a
 * Blocked reason at the first check that fails. A mapped channel's load goes through
 * dedupeRequest, so identical concurrent requests share one result, and then through syncEpg.
 * syncEpg fetches while holding the semaphore, stores ended listings under a new sync generation
 * and may mark the range complete. isDayComplete reads those completion records back.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class EpgRepository(
    private val sources: SavedSourceRepository,
    private val epgSources: EpgSourceRepository,
    private val epgDao: EpgDao,
    private val catalogDao: CatalogDao,
    private val scope: CoroutineScope,
) {
    /**
     * Shared by every call on this instance, and it limits only the fetchSeries call; storage work
     * runs after the permit is released.
     */
    private val semaphore = Semaphore(MAX_CONCURRENT)
    /**
     * Maps a dedupe key to the Deferred of the load that owns it; the owning call removes its
     * entry when it finishes.
     */
    private val inFlight = ConcurrentHashMap<String, Deferred<LoadResult>>()

    private suspend fun syncEpg(
        source: SourceInstance, seriesId: String, channelId: String,
        contentService: ProviderGuide, rangeStartMillis: Long, rangeEndMillis: Long,
    ): LoadResult {
        try {
            // A null page returns Empty before anything is written.
            val page = semaphore.withPermit {
                contentService.fetchSeries(source.instanceId, seriesId, channelId, rangeStartMillis, rangeEndMillis)
            } ?: return LoadResult.Empty

            val now = System.currentTimeMillis()
            val futureListings: MutableList<EpgItem> = ArrayList<EpgItem>()
            val pastListings: MutableList<EpgItem> = ArrayList<EpgItem>()
            // Listings are split against one snapshot of now, and one ending exactly at now counts
            // as past: with now=1000, endMs=1000 is stored and endMs=1001 is skipped.
            for (listing in page.items) {
                if (listing.endMs > now) futureListings.add(listing) else pastListings.add(listing)
            }

            if (!pastListings.isEmpty()) {
                // The store target and generation are resolved only when there is something to
                // write, so a page of only airing or future listings touches no EPG source.
                val epgSource = epgSources.ensureProviderDefaultSource(source)
                val sourceId = epgSource.sourceId
                val generation = MediaUtils.nextSyncGeneration(epgDao, sourceId)
                val programmes: MutableList<ParsedProgramme> = ArrayList<ParsedProgramme>()
                for (listing in pastListings) {
                    programmes.add(toRecord(listing, sourceId))
                }
                MediaUtils.insertProgrammes(epgDao, programmes, generation)
                // The range was fully consumed and contained no future
                // listings, so the requested range is recorded as complete.
                if (page.complete && futureListings.isEmpty()) {
                    epgDao.writeTimelineComplete(sourceId, seriesId, rangeStartMillis, rangeEndMillis)
                    // 1209600000 ms = 14 days before the range start.
                    epgDao.clearAbandonIfCleared(sourceId, seriesId, rangeStartMillis - 1209600000L)
                }
            }
            // The arguments are the stored count, the count of airing or future listings skipped,
            // whether the provider reported a total of zero, and whether that zero came in CHANNEL
            // mode.
            return LoadResult.Success(
                pastListings.size,
                futureListings.size,
                page.total == 0,
                page.total == 0 && page.mode === ProviderCatalogSource.Mode.CHANNEL,
            )
        } catch (e: CancellationException) {
            // Propagate cancellation rather than reporting it as a failure.
            throw e
        } catch (e: Throwable) {
            // Any other error from the fetch or the DAO writes is returned as Failure rather than
            // thrown.
            return LoadResult.Failure(e)
        }
    }

    suspend fun loadChannelEpg(
        source: SourceInstance, channel: ChannelRef,
        rangeStartMillis: Long, rangeEndMillis: Long,
    ): LoadResult {
        // A channel from another instance is a caller error, so this throws
        // IllegalArgumentException instead of returning Blocked.
        require(channel.providerId == source.providerId && channel.instanceId == source.instanceId) {
            "channel ${channel.providerId}/${channel.instanceId}/${channel.channelId} does not belong " +
                "to instance ${source.providerId}/${source.instanceId}"
        }
        if (!source.isEnabledFor(MediaKind.LIVE)) {
            return LoadResult.Blocked(PlaybackBlockReason.LIVE_DISABLED)
        }
        // A catchupDays value of zero or less blocks even when the capable flag is set.
        if (!channel.catchupCapable || channel.catchupDays <= 0) {
            return LoadResult.Blocked(PlaybackBlockReason.NOT_CATCHUP_CAPABLE)
        }
        if (!StreamMediaUtils.isWithinHours(channel.catchupDays, rangeStartMillis, rangeEndMillis)) {
            return LoadResult.Blocked(PlaybackBlockReason.DAY_OUTSIDE_WINDOW)
        }

        // The override decides the mapping: EXCLUDED blocks, a non-blank epgChannelId is passed to
        // syncEpg as the series id, and anything else falls through to NO_EPG_CHANNEL_MAPPING.
        val override = epgSources.getOverrideStatus(source.providerId, source.instanceId, channel.channelId, channel.mappingKey)
        if (override.state == AssignmentState.EXCLUDED) {
            return LoadResult.Blocked(PlaybackBlockReason.PROVIDER_EPG_UNASSIGNED)
        }

        val epgChannelId = override.epgChannelId?.takeIf { it.isNotBlank() }
        if (epgChannelId != null) {
            val catalogSource = sources.getProvider(source.providerId)
                // A provider that is not a ProviderGuide yields Empty, not a Blocked reason.
                as? ProviderGuide ?: return LoadResult.Empty
            // The key holds the instance, the channel and the exact range, for example
            // "inst|ch1|0|86400000", so overlapping but different ranges fetch separately.
            val dedupeKey = source.instanceId + "|" + channel.channelId + "|" +
                rangeStartMillis + "|" + rangeEndMillis
            return dedupeRequest(dedupeKey) {
                syncEpg(
                    source, epgChannelId, channel.channelId,
                    catalogSource, rangeStartMillis, rangeEndMillis,
                )
            }
        }
        return LoadResult.Blocked(PlaybackBlockReason.NO_EPG_CHANNEL_MAPPING)
    }

    suspend fun fetchChannelEpg(
        source: SourceInstance, channelId: String,
        windowStart: Long, windowEnd: Long,
    ): LoadResult {
        // Only the first match is used, and a missing channel becomes CHANNEL_NOT_FOUND without
        // reaching the ownership check.
        val channel = catalogDao.findChannels(
            source.providerId, source.instanceId, listOf(channelId),
        ).firstOrNull() ?: return LoadResult.Blocked(PlaybackBlockReason.CHANNEL_NOT_FOUND)
        return loadChannelEpg(source, channel, windowStart, windowEnd)
    }

    /** Collapses concurrent loads keyed by (instance, channel, requested range): duplicates await the in-flight fetch. */
    private suspend fun dedupeRequest(
        requestKey: String,
        fetch: suspend () -> LoadResult,
    ): LoadResult {
        // LAZY means the coroutine starts only when the winning caller awaits it, so a losing
        // duplicate never runs fetch.
        val request = scope.async(start = CoroutineStart.LAZY) { fetch() }
        val existing = inFlight.putIfAbsent(requestKey, request)
        if (existing != null) {
            request.cancel() // created only to lose the race; never launched
            return existing.await()
        }
        try {
            return request.await()
        } finally {
            // The two-argument remove deletes the entry only if it still holds this Deferred. It
            // runs on failure or cancellation too, so the key is freed for later calls.
            inFlight.remove(requestKey, request)
        }
    }

    /** Whether the day starting at [dayStartMillis] is recorded complete for the channel's mapped EPG channel. */
    suspend fun isDayComplete(source: SourceInstance, channelId: String, dayStartMillis: Long): Boolean {
        // A missing channel, an excluded channel or a missing mapping all give false rather than
        // an error.
        val channel = catalogDao.findChannels(
            source.providerId, source.instanceId, listOf(channelId),
        ).firstOrNull() ?: return false
        val provider = epgSources.getOverrideStatus(
            source.providerId, source.instanceId, channel.channelId, channel.mappingKey,
        )
        // Excluded channels never count as complete.
        if (provider.state == AssignmentState.EXCLUDED) {
            return false
        }
        val epgChannelId = provider.epgChannelId?.takeIf { it.isNotBlank() }
        if (epgChannelId == null) {
            return false
        }
        return epgDao.isDayComplete(
            EpgSourceKey.sourceKey(source.instanceId),
            epgChannelId,
            dayStartMillis,
        )
    }

    companion object {
        // Bounds concurrent provider EPG fetches.
        private const val MAX_CONCURRENT = 2
        /**
         * The channel id is taken from the listing, not from the requested channel, and the record
         * is tagged with the given sourceId.
         */
        fun toRecord(listing: EpgItem, sourceId: String): ParsedProgramme {
            return ParsedProgramme(
                sourceId, listing.channelId, listing.startMs, listing.endMs,
                listing.title, listing.description, listing.category,
            )
        }
    }
}
