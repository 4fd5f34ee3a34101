package unnamed

import com.dordavan.core.connections.api.MdbListPlaybackItemDto
import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.api.MdbListSyncWatchedBodyDto
import com.dordavan.core.connections.api.MdbListWriteIdsDto
import com.dordavan.core.connections.sync.MdbListQueuedWrite
import com.dordavan.core.connections.sync.OutboxTarget
import com.dordavan.core.connections.storage.StoredMdbListConnection

/*
 * The vocabulary of the MDBList outbox (unnamed.MdbListOutbox, binding 163): its write kinds and
 * requests, how one queued write ended, and the session, clients and target under the names it
 * calls them by. Where the build already has the class, the outbox's name is an alias of it.
 */

/** The outbox's name for [OutboxKind]. */
typealias WriteKind = OutboxKind

/** The outbox's name for [ScrobbleAction]: what a queued stop's age makes of it. */
typealias ScrobbleStaleness = ScrobbleAction

/** The outbox's name for [WriteRequest]: one request built from a queued write. */
typealias OutboxRequest = WriteRequest

/** A progress removal: planned against MDBList's playback entries when it is sent. */
object ProgressRemoval : WriteRequest

/**
 * A history write ([isRemoval]: sync/watched/remove, else sync/watched) of [body]. [overflow] is the
 * queued write with the episodes that did not fit in this body, or null.
 */
data class ApiBody(
    val isRemoval: Boolean,
    val body: MdbListSyncWatchedBodyDto,
    val overflow: MdbListQueuedWrite?,
) : WriteRequest

/**
 * The send options a write of this kind needs on (the connection's capability keys, the same for
 * Trakt and MDBList). A scrobble stop names none: the scrobble decision picks how it is sent.
 */
val OutboxKind.capabilityKeys: List<String>
    get() = when (this) {
        OutboxKind.SCROBBLE_STOP -> emptyList()
        OutboxKind.HISTORY_ADD -> listOf("send_watched_changes")
        OutboxKind.HISTORY_REMOVE -> listOf("send_unwatched_changes")
        OutboxKind.PROGRESS_REMOVE -> listOf("import_paused_progress", "send_progress_removals")
        OutboxKind.WATCHLIST_ADD -> listOf("sync_watchlist")
        OutboxKind.WATCHLIST_REMOVE -> listOf("sync_watchlist", "sync_watchlist_removals")
    }

/**
 * Whether the connection's send options let a write of this kind go out now: all its
 * [capabilityKeys] are on; a scrobble stop when scrobbling or watched changes are on.
 */
suspend fun OutboxKind.isAllowedBy(capabilities: Capabilities): Boolean =
    if (this == OutboxKind.SCROBBLE_STOP) {
        capabilities.hasKey("scrobble_playback") || capabilities.hasKey("send_watched_changes")
    } else {
        capabilityKeys.all { capabilities.hasKey(it) }
    }

/** [Capabilities.hasKey] under the outbox's name. */
suspend fun Capabilities.isPresent(key: String): Boolean = hasKey(key)

/** Whether the shared MDBList budget blocks requests now ([RetryBackoff.isBlocked]). */
fun RetryBackoff.isSuspended(): Boolean = isBlocked()

/** The ids MDBList addresses [target] by (TMDB as a number, IMDb), or null when it has neither. */
fun writeIdsFor(target: OutboxTarget): MdbListWriteIdsDto? {
    val tmdb = target.tmdbId?.trim()?.toLongOrNull()
    val imdb = target.imdbId?.trim()?.takeIf { it.isNotEmpty() }
    if (tmdb == null && imdb == null) return null
    return MdbListWriteIdsDto(tmdb, imdb)
}

/** Whether a watchlist write goes in the body's show slot: a series. */
val OutboxTarget.isShow: Boolean get() = isSeries

/** The key opposite watchlist writes for the same title are matched on: the tagged external id. */
val OutboxTarget.mediaKey: String? get() = externalId

/** A progress removal's title group key (what the suppressions and the resolver key on). */
val OutboxTarget.progressKey: String? get() = removalGroup

/** A copy of the write with another [target]; the id, and so the queue slot, stays. */
fun MdbListQueuedWrite.copy(target: OutboxTarget = this.target): MdbListQueuedWrite =
    MdbListQueuedWrite(id, kind, target, watchedAtMillis, progressPercent, enqueuedAtMillis, accountUserId)

/** Appends [other] (Java's String.concat, which Kotlin does not show). */
fun String.concat(other: String): String = this + other

/** How delivering one queued write ended for the drain pass. */
sealed class DeliveryOutcome

/** The pass was withdrawn (a clear or purge, a closed gate, a changed decision); the write stays. */
object DeliveryWithdrawn : DeliveryOutcome()

/** The shared budget blocks requests; the pass ends and the write stays. */
object DeliveryBudgetSuspended : DeliveryOutcome()

/** The connected account is no longer the one the write was queued for; the write goes. */
object DeliveryAccountMismatch : DeliveryOutcome()

/** No credential is stored, or it was dropped; the pass ends. */
object DeliveryCredentialGone : DeliveryOutcome()

/** MDBList asked to wait (rate limit); the pass ends and the write stays. */
object DeliveryDeferred : DeliveryOutcome()

/** No usable answer; the write is skipped for this pass. */
object DeliverySkipped : DeliveryOutcome()

/** MDBList refused the write for good ([reason], the HTTP status); it is dropped. */
data class DeliveryRejected(val reason: Int) : DeliveryOutcome()

/** Delivered; [remainder] is what is still to send of a long show write, or null. */
data class DeliveryDone(val remainder: MdbListQueuedWrite?) : DeliveryOutcome()

/** Nothing could be addressed or planned for the write; it goes. */
object DeliveryUnaddressable : DeliveryOutcome()

/** What one write request came to, as the value of a successful session call. */
sealed class DispatchOutcome

/** The send was withdrawn: its session run had ended. */
object DispatchWithdrawn : DispatchOutcome()

/** The shared budget blocked the request; nothing was sent. */
object DispatchSuspended : DispatchOutcome()

/** There was nothing to send (a removal with nothing to remove, or a request of no known kind). */
object NothingToSend : DispatchOutcome()

/** MDBList answered for good: [result]. */
data class Dispatched(val result: MdbListWriteResult) : DispatchOutcome()

/** The outbox's name for one call's result ([MdbListCallResult]; the value is a [DispatchOutcome] or the call's body). */
typealias CallResult = MdbListCallResult<Any?>

/** [MdbListCallResult.Success] under the outbox's name. */
typealias CallSuccess<T> = MdbListCallResult.Success<T>

/** The access token was refused ([MdbListCallResult.Unauthorized]); the session refreshes it and runs the call again. */
typealias CallFailed = MdbListCallResult.Unauthorized

/** No usable answer ([MdbListCallResult.Failure]); it counts against the budget. */
typealias CallUnavailable = MdbListCallResult.Failure

/** The session's answer to [runAsAccount]: the account changed ([MdbListAccountResult.AccountChanged]). */
typealias SessionAccountMismatch = MdbListAccountResult.AccountChanged

/** The session's answer to [runAsAccount]: the call ran; [outcome] says how. */
typealias SessionRan = MdbListAccountResult.Completed

/** How the call run by the session ended ([MdbListAccountResult.Completed.result]). */
val MdbListAccountResult.Completed.outcome: MdbListResult get() = result

/** No connection was stored ([MdbListResult.NotConnected]). */
typealias NoCredential = MdbListResult.NotConnected

/** The credential was dropped ([MdbListResult.Disconnected]). */
typealias CredentialRevoked = MdbListResult.Disconnected

/** The call failed; the connection stays ([MdbListResult.Failed]). */
typealias CallSkipped = MdbListResult.Failed

/** The call gave [MdbListResult.Success.value]. */
typealias CallCompleted = MdbListResult.Success

/**
 * One session run of an outbox write: what the write client's answers are turned into for the
 * session. A send made after the run has ended (a block that outlived it) is withdrawn.
 */
class WriteScope {
    @Volatile
    private var ended = false

    internal fun end() {
        ended = true
    }

    /** Runs [request] (one write) and reads its outcome as a call result for the session. */
    suspend fun send(request: suspend () -> WriteOutcome<MdbListWriteResult>): CallResult {
        if (ended) return CallSuccess(DispatchWithdrawn)
        return when (val outcome = request()) {
            is WriteSettled -> CallSuccess(Dispatched(outcome.value))
            WriteSkipped -> MdbListCallResult.Failure
            WriteInvalidToken -> MdbListCallResult.Unauthorized
        }
    }
}

/**
 * Runs [block] with the stored access token while the stored connection belongs to [userId]
 * ([MdbListCredentials.withAccount]: the token is refreshed when due, and once more when refused).
 */
suspend fun MdbListCredentials.runAsAccount(
    userId: Long,
    block: suspend (token: String, scope: WriteScope) -> CallResult,
): MdbListAccountResult {
    val scope = WriteScope()
    try {
        return withAccount(userId) { token -> block(token, scope).toRequestResult() }
    } finally {
        scope.end()
    }
}

/** The session's reading of a call result. */
fun CallResult.toRequestResult(): MdbListRequestResult = when (this) {
    is MdbListCallResult.Success -> MdbListRequestResult.Success(value)
    MdbListCallResult.Unauthorized -> MdbListRequestResult.Invalid
    MdbListCallResult.Failure -> MdbListRequestResult.Failed
}

/**
 * Sends one outbox [request] with [token] in [scope]: a scrobble stop, a watchlist change or a
 * history write. Nothing is sent while the budget blocks requests.
 */
suspend fun MdbListWriteDeliverer.send(scope: WriteScope, token: String, request: WriteRequest): CallResult {
    if (budget.isSuspended()) return CallSuccess(DispatchSuspended)
    val authorization = "Bearer $token"
    return when (request) {
        is ScrobbleRequest -> scope.send { postScrobble(RemoteEndpoint.SCROBBLE_STOP, token, request.body) }
        is WatchlistRequest -> {
            val endpoint = if (request.remove) RemoteEndpoint.WATCHLIST_REMOVE else RemoteEndpoint.WATCHLIST_ADD
            scope.send { deliver(endpoint) { connector.writeWatchlist(endpoint.path, authorization, request.body) } }
        }
        is ApiBody -> {
            val endpoint = if (request.isRemoval) RemoteEndpoint.SYNC_WATCHED_REMOVE else RemoteEndpoint.SYNC_WATCHED
            scope.send { deliver(endpoint) { connector.writeWatched(endpoint.path, authorization, request.body) } }
        }
        else -> CallSuccess(NothingToSend)
    }
}

/** Clears the paused progress [plan] found on MDBList (scrobble/clear with the title's ids). */
suspend fun MdbListWriteDeliverer.removeProgress(token: String, plan: RemovalReady): WriteOutcome<MdbListWriteResult> =
    postScrobble(RemoteEndpoint.SCROBBLE_CLEAR, token, plan.body)

/** Runs one read of the sync client ([MdblistClient.fetchWithRetry]; failures are reported as [failurePrefix] + status). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> MdblistClient.call(
    failurePrefix: String,
    request: suspend () -> ApiResponse<T>,
): MdbListCallResult<T> = fetchWithRetry(failurePrefix) { request() } as MdbListCallResult<T>

/** The account's paused playback on MDBList (sync/playback). */
suspend fun MdblistClient.fetchPlayback(token: String): ApiResponse<List<MdbListPlaybackItemDto>> =
    api.getPlayback("Bearer $token", userAgent)

/**
 * How a queued progress removal maps onto MDBList's paused playback: ready to clear ([body]), or
 * why not. The resolver ([MdbListScrobbleResolver]) names the same answers by its own names
 * (the companion's).
 */
sealed class MdbListScrobbleResolution {
    companion object {
        /** No paused entry is suppressed for the title: [NothingMapped]. */
        @JvmField
        val NoSuppressions: MdbListScrobbleResolution = NothingMapped

        /** A matching entry was paused after the removal: [NewerActivity]. */
        @JvmField
        val Ambiguous: MdbListScrobbleResolution = NewerActivity

        /** More than one entry matches: [AmbiguousMapping]. */
        @JvmField
        val MultipleMatches: MdbListScrobbleResolution = AmbiguousMapping

        /** The match is not by the title's ids, or it has none: [NotIdBacked]. */
        @JvmField
        val NoMatch: MdbListScrobbleResolution = NotIdBacked

        /** Ready to clear with [body]: [RemovalReady]. */
        fun Target(body: MdbListScrobbleBodyDto): MdbListScrobbleResolution = RemovalReady(body)
    }
}

/** The removal can be sent: [body] names the paused title. */
data class RemovalReady(val body: MdbListScrobbleBodyDto) : MdbListScrobbleResolution()

/** Nothing on MDBList matches the removed title. */
object NothingMapped : MdbListScrobbleResolution()

/** The title was paused again after the removal; the removal no longer holds. */
object NewerActivity : MdbListScrobbleResolution()

/** More than one paused entry matches. */
object AmbiguousMapping : MdbListScrobbleResolution()

/** The match is not backed by the title's ids. */
object NotIdBacked : MdbListScrobbleResolution()

/** The resolver's name for [ProgressSuppressor]: which paused entries a removed title covers. */
typealias MdbListSyncTarget = ProgressSuppressor

/** The resolver's name for [SyncSuppressions]. */
typealias PlaybackSuppressionService = SyncSuppressions

/** What gives the resolver the stored MDBList connection (null when none). */
typealias MdbListClientProvider = suspend () -> StoredMdbListConnection?

/** [ProgressSuppressor.checkSuppressedFlags] over any list of entries. */
suspend fun ProgressSuppressor.checkSuppressedFlags(key: String, entries: List<GroupEntry>): List<MatchFlag> =
    checkSuppressedFlags(key, ArrayList(entries))

/**
 * Records that [groupKey]'s progress was removed now for the MDBList account of [connection] (its
 * user id keys the account, as the connected-accounts block does). Without a user id nothing is
 * recorded.
 */
suspend fun SyncSuppressions.withSuppressions(connection: StoredMdbListConnection, groupKey: String) {
    val account = accountKeyOf(connection.userId) ?: return
    suppress(AuthState2.MDBLIST.key, account, groupKey, System.currentTimeMillis())
}

/** A paused MDBList entry as a watch-progress record (progress clamped to 0..100), or null without a pause time. */
fun MdbListPlaybackItemDto.toPlaybackRef(): MediaRecord? {
    val pausedAtMillis = IsoDateUtils.parseIsoDate(pausedAt) ?: return null
    val progressPercent = progress?.toDoubleOrNull()?.coerceIn(0.0, 100.0) ?: 0.0
    val currentEpisode = episode
    val currentShow = show
    if (currentEpisode != null && currentShow != null) {
        return MediaRecord(
            MediaKind.EPISODE,
            currentShow.ids?.imdb,
            currentShow.ids?.tmdb?.toString(),
            currentShow.title,
            currentShow.year,
            currentEpisode.season,
            currentEpisode.number,
            progressPercent,
            pausedAtMillis,
            currentShow.ids?.trakt,
        )
    }
    val currentMovie = movie ?: return null
    return MediaRecord(
        MediaKind.MOVIE,
        currentMovie.ids?.imdb,
        currentMovie.ids?.tmdb?.toString(),
        currentMovie.title,
        currentMovie.year,
        null,
        null,
        progressPercent,
        pausedAtMillis,
        currentMovie.ids?.trakt,
    )
}

/**
 * The MDBList progress resolver as the modules build it and the outbox holds it: plans a queued
 * removal against MDBList's paused playback and keeps the account's suppressed titles ([marks],
 * as the last plan read them) so the outbox can lift a removal that no longer holds ([forget]).
 */
internal class SuspendScope(
    private val target: ProgressSuppressor,
    private val suppressions: SyncSuppressions,
    private val client: MdbListClientProvider,
) : MdbListScrobbleResolver(target, suppressions, client) {
    /** The title group keys the connected account has suppressed, as read by the last [plan]. */
    @Volatile
    var marks: Set<String> = emptySet()
        private set

    /** Maps the removal of [key] onto [entries] (MDBList's paused playback). */
    suspend fun plan(key: String, watchedAtMillis: Long, entries: List<MdbListPlaybackItemDto>): MdbListScrobbleResolution {
        marks = accountKey()?.let { account ->
            suppressions.findSuppressions(AuthState2.MDBLIST.key, account).mapTo(HashSet()) { it.groupKey }
        } ?: emptySet()
        return resolveScrobble(key, watchedAtMillis, entries)
    }

    /** Lifts the account's suppression of [key]. */
    suspend fun forget(key: String) {
        marks = marks - key
        val account = accountKey() ?: return
        suppressions.clearSuppression(AuthState2.MDBLIST.key, account, key)
    }

    /** [withSuppression] under the name its compiled frame (SuspendRequestContinuation) calls. */
    suspend fun handleWithSuppressions(key: String) = withSuppression(key)

    private suspend fun accountKey(): String? = accountKeyOf(client()?.userId)
}
