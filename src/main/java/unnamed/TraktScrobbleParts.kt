package unnamed

import com.dordavan.core.connections.api.ScrobbleRequestDto
import com.dordavan.core.connections.sync.OutboxEntry

/*
 * The names the Trakt scrobble sink (ScrobbleSinkImpl, binding 142) reads: its send-option gate,
 * the live scrobble calls and how an entry's identity stands before a live scrobble.
 */

/** The scrobble sink's name for [CapabilityBlock] (ComponentFactory2's pB): is a Trakt send option on. */
typealias WorkScheduler = CapabilityBlock

/** Whether the send option [key] is on ([CapabilityBlock.invoke] under the sink's name). */
suspend fun CapabilityBlock.schedule(key: String): Boolean = invoke(key)

/** Whether the entry carries what its kind needs to be sent ([OutboxEntry.isDeliverable]). */
fun OutboxEntry.isAddressable(): Boolean = isDeliverable()

/** Runs one live Trakt call with the stored connection's header ([sync] under the scrobble sink's name). */
suspend fun <T> TraktConnectionManager.primary(send: suspend (TraktCall) -> ApiResponse<T>): TraktCallResult<T> =
    sync { send(this) }

/** Reports a playback that started (scrobble/start). */
suspend fun TraktApi.sendPlaybackStart(call: TraktCall, request: ScrobbleRequestDto): ApiResponse<Unit> =
    startScrobble(call.authorization.value, call.config.clientId, call.config.apiVersion, call.config.userAgent, request)
        .withUnitBody()

/** Reports a playback that paused at the request's progress (scrobble/pause). */
suspend fun TraktApi.sendPlaybackProgress(call: TraktCall, request: ScrobbleRequestDto): ApiResponse<Unit> =
    pauseScrobble(call.authorization.value, call.config.clientId, call.config.apiVersion, call.config.userAgent, request)
        .withUnitBody()

/** How an entry's identity stands before a live scrobble. */
sealed class OutboxSendState {
    /** [entry], with its ids filled in, can be scrobbled. */
    data class Ready(val entry: OutboxEntry) : OutboxSendState()

    /** Its title can never be resolved. */
    object Refused : OutboxSendState()

    /** The catalogue item is matched to another TMDB id than the entry carries. */
    object TmdbConflict : OutboxSendState()

    /** Its identity is not known yet. */
    object IdentityPending : OutboxSendState()
}

/**
 * Settles [entry]'s identity for a live scrobble ([TraktOutboxSender.processEntry]); with
 * [ifIdentityPending] false an identity not known locally is not searched for.
 */
suspend fun TraktOutboxSender.sendEntry(entry: OutboxEntry, ifIdentityPending: Boolean): OutboxSendState =
    when (val outcome = processEntry(entry, resolveRemotely = ifIdentityPending)) {
        is OutboxEntryOutcome.Ready -> OutboxSendState.Ready(outcome.entry)
        is OutboxEntryOutcome.Failed -> OutboxSendState.Refused
        OutboxEntryOutcome.Succeeded -> OutboxSendState.TmdbConflict
        OutboxEntryOutcome.Deferred -> OutboxSendState.IdentityPending
    }
