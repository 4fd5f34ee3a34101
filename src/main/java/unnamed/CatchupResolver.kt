/*
 * Resolves catch-up (archived programme) streams for a saved source instance. findCatchupChannel
 * looks the channel up in the catalog and passes it to resolveCatchup. resolveCatchup checks, in
 * order, that the channel belongs to the instance, that live is supported, that the channel can do
 * catch-up and that the times fall in its window. It then asks the provider for the catch-up and
 * maps the backend result to a CatchupStreamResult. resolverFor wraps this path for the player and
 * keeps only the first stream's URL.
 */
package unnamed

import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException

class CatchupResolver(private val catalogDao: CatalogDao, private val sources: SavedSourceRepository) : MediaSourceResolver2(catalogDao, sources), CatchupReresolver {
    /**
     * The player's catch-up re-resolve (CatchupReresolver): the programme's channel on the saved
     * instance, looked up again; its first stream's URL, or null when the instance is gone or the
     * catch-up gives no stream.
     */
    override fun resolverFor(program: CatchupProgram, providerId: String, instanceId: String): CatchupStreamResolver =
        CatchupStreamResolver {
            // The instance is found again by id among the provider's saved ones; if it was
            // removed, the let is skipped and the resolver yields null.
            val instance = sources.getSavedSourcesForProvider(providerId).firstOrNull { it.instanceId == instanceId }
            // The programme id is passed as the channel id; a null purpose makes resolveCatchup
            // choose ProviderKind.UNVERIFIED.
            val result = instance?.let { findCatchupChannel(it, program.programId, program.startMs, program.endMs, null, 0) }
            ((result as? AvailableStreams)?.streams?.firstOrNull() as? StreamOption)?.url
        }


    suspend fun findCatchupChannel(
        instance: SourceInstance,
        channelId: String,
        startTimestamp: Long,
        endTimestamp: Long,
        purpose: String?,
        liveEdgeOverlapMs: Int,
    ): CatchupStreamResult {
        // Only one id is asked for, so an empty result means the channel is unknown, which gives
        // CHANNEL_NOT_FOUND.
        val channel = catalogDao.findChannels(instance.providerId, instance.instanceId, listOf(channelId))
            .firstOrNull()
            ?: return CatchupStreamResult.RejectedReason(CatchupStatus.CHANNEL_NOT_FOUND)
        return resolveCatchup(
            instance = instance,
            ref = channel,
            startTimestamp = startTimestamp,
            endTimestamp = endTimestamp,
            purpose = purpose,
            liveEdgeOverlapMs = liveEdgeOverlapMs,
        )
    }

    suspend fun resolveCatchup(
        instance: SourceInstance,
        ref: ChannelRef,
        startTimestamp: Long,
        endTimestamp: Long,
        purpose: String?,
        liveEdgeOverlapMs: Int,
    ): CatchupStreamResult {
        // A channel from another instance throws IllegalArgumentException, as a caller error,
        // instead of returning a rejected result.
        require(ref.providerId == instance.providerId && ref.instanceId == instance.instanceId) {
            "channel ${ref.providerId}/${ref.instanceId}/${ref.channelId} does not belong to instance ${instance.providerId}/${instance.instanceId}"
        }
        if (!instance.supports(MediaKind.LIVE)) {
            return CatchupStreamResult.RejectedReason(CatchupStatus.LIVE_DISABLED)
        }
        val archiveDays = ref.tvArchiveDays
        // A channel flagged for catch-up but with zero or negative archive days is still treated
        // as not capable.
        if (!ref.catchup || archiveDays <= 0) {
            return CatchupStreamResult.RejectedReason(CatchupStatus.NOT_CATCHUP_CAPABLE)
        }
        // The archive days and programme span go to StreamMediaUtils.isWithinHours, and a false
        // answer gives PROGRAMME_OUTSIDE_WINDOW.
        if (!StreamMediaUtils.isWithinHours(
                archiveDays,
                startTimestamp,
                endTimestamp,
            )
        ) {
            return CatchupStreamResult.RejectedReason(CatchupStatus.PROGRAMME_OUTSIDE_WINDOW)
        }
        // A missing provider is reported as UnresolvedResult, not as a failure.
        val provider = sources.getProvider(instance.providerId) ?: return CatchupStreamResult.UnresolvedResult
        val result = try {
            // PROVIDER_NATIVE is chosen only when purpose equals this instance's pending-download
            // key and the overlap is exactly zero; every other case is UNVERIFIED.
            val providerKind =
                if (purpose != null && purpose == DownloadKeys.pendingDownloadKey(instance.instanceId) && liveEdgeOverlapMs == 0) {
                    ProviderKind.PROVIDER_NATIVE
                } else {
                    ProviderKind.UNVERIFIED
                }

            provider.fetchCatchup(instance.instanceId, ref.channelId, startTimestamp, endTimestamp, providerKind)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return CatchupStreamResult.FailedResult(error)
        }
        // Each returned stream gets its family replaced with the provider's fallbackOrigin().
        return when (result) {
            is BackendOperationResult.StreamsResult ->
                CatchupStreamResult.AvailableStreams(result.streams.map { stream -> stream.copy(family = provider.fallbackOrigin()) })
            is BackendOperationResult.UnavailableResult -> CatchupStreamResult.UnavailableState(result.reason)
            BackendOperationResult.UnresolvedResult -> CatchupStreamResult.UnresolvedResult
            is BackendOperationResult.FailedResult -> CatchupStreamResult.FailedResult(result.cause)
        }
    }
}
