package unnamed

import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance

// The catch-up resolver's terms (CatchupResolver.kt): what it reports for a past programme, what a
// provider answers it, and its names for the saved source's and the provider's parts.

/**
 * What resolving a past programme of a live channel to streams gave: the provider's streams
 * ([AvailableStreams]), a rejection before the provider was asked ([RejectedReason]), the
 * provider's "not available" ([UnavailableState]), a provider that can't resolve catch-up
 * ([UnresolvedResult]), or a failure ([FailedResult]).
 */
interface CatchupStreamResult {
    /** Rejected for [status] (live switched off, no archive, channel unknown, outside the window). */
    data class RejectedReason(val status: CatchupStatus) : CatchupStreamResult

    /** The provider has no recording of the window, with its reason when it gave one. */
    data class UnavailableState(val reason: String?) : CatchupStreamResult

    /** The provider can't resolve catch-up (or is not registered). */
    object UnresolvedResult : CatchupStreamResult

    /** Asking the provider failed with [cause]. */
    data class FailedResult(val cause: Throwable) : CatchupStreamResult

    companion object {
        /** The provider's streams for the window: the first commit's [unnamed.AvailableStreams]. */
        fun AvailableStreams(streams: List<StreamOption>): CatchupStreamResult =
            unnamed.AvailableStreams(ArrayList(streams))
    }
}

/** The first commit's name for [CatchupStreamResult], which its AvailableStreams implements. */
interface StreamLookupResult : CatchupStreamResult

/** What a provider answers for a catch-up window of one of its channels. */
sealed interface BackendOperationResult {
    /** The streams that play the window. */
    data class StreamsResult(val streams: List<StreamOption>) : BackendOperationResult

    /** No recording of the window, with the provider's reason when it gave one. */
    data class UnavailableResult(val reason: String?) : BackendOperationResult

    /** The provider can't resolve catch-up. */
    object UnresolvedResult : BackendOperationResult

    /** Asking the provider's server failed with [cause]. */
    data class FailedResult(val cause: Throwable) : BackendOperationResult
}

/** Whether the saved source has [kind] switched on (live for LIVE, VOD otherwise). */
fun SourceInstance.supports(kind: MediaKind): Boolean = isEnabledFor(kind)

/** The catch-up resolver's name for the keys of a saved source's own guide. */
object DownloadKeys {
    /** The id of the saved source's own guide source ("pd:" and its instance id). */
    fun pendingDownloadKey(instanceId: String): String = PendingDownloadKeys.keyFor(instanceId)
}
