package unnamed

import com.dordavan.core.connections.sync.OutboxTarget
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// The names OutboxDispatcher (the Trakt outbox's queue rules, binding 133) reads.

/**
 * What the outbox asks leave for before it sends: the capability keys its entries need. The first
 * commit types OutboxDispatcher.authorize's parameter SyncRequest, a name that SyncRequest.java (the
 * sync-or-reconnect command) holds; the parameter is mended to this class.
 */
class OutboxSyncRequest(val capabilityKeys: List<String>) {
    /** The keys to check, one by one. */
    fun toSyncTask(): List<String> = capabilityKeys
}

/** Whether the capabilities a write needs are on: all on, one off, or the check failed. */
enum class CapabilityState { ALLOWED, FORBIDDEN, UNREADABLE }

/** [CapabilityState] as OutboxDispatcher.authorize names its answer. */
typealias AuthorizationResult = CapabilityState

/** True when [predicate] holds for every item (stops at the first that fails). */
suspend fun <T> Iterable<T>.allItemsMatch(predicate: suspend (T) -> Boolean): Boolean {
    for (item in this) {
        if (!predicate(item)) return false
    }
    return true
}

/** The coroutine contexts the Trakt outbox runs its store work in. */
object OutboxContexts {
    /** The delivery report's reads and writes of the connections store. */
    @JvmField
    val DELIVERY: CoroutineContext = Dispatchers.IO
}

/** Reports how many outbox entries were delivered so far. */
fun Diagnostics.reportOutboxDeliveredCount(count: Int) {
    putAttribute("connections_outbox_delivered_count", count)
}

/** The target's tagged remote id (trakt, then imdb, then tmdb), or null; what opposite watchlist entries are matched on. */
fun OutboxTarget.remoteId(): String? = externalId

/**
 * How a queued scrobble stop is sent: to the service with [RemoteDecision.action], or kept local.
 * The Trakt outbox and the MDBList outbox decide it by the same rule.
 */
sealed interface ScrobbleDecision

/** Sent to the service as [action]. */
data class RemoteDecision(val action: ScrobbleAction) : ScrobbleDecision {
    /** [action] under the MDBList outbox's name. */
    val staleness: ScrobbleAction get() = action
}

/** Kept on the device only. */
object LocalOnlyDecision : ScrobbleDecision

/** [RemoteDecision] under the MDBList outbox's name. */
typealias ScrobbleAllowed = RemoteDecision

/** [LocalOnlyDecision] under the MDBList outbox's name (matched with `is`: a `when` counts only the object's own name). */
typealias ScrobbleDisabled = LocalOnlyDecision

/** What OutboxDispatcher.submitScrobbleChanges answers. */
sealed interface ScrobbleSubmission

/** The change goes out as [action]. */
data class ScrobbleApplied(val action: ScrobbleAction) : ScrobbleSubmission

/** Nothing is sent. */
object ScrobbleSkipped : ScrobbleSubmission

/** The capability check failed, so nothing was decided. */
object ScrobbleCheckFailed : ScrobbleSubmission
