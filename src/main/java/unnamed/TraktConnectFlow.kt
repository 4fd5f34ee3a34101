package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.DeviceCodeRequest
import com.dordavan.core.connections.api.DeviceTokenRequest
import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The vocabulary of Trakt's connect flow (TraktConnectionService): the connection snapshot it
 * publishes, the steps of a device-code connect, the refresh results it branches on, and the
 * broker, refresher, store and hooks under the names it calls them by (each forwards to the class
 * in the build).
 */

/**
 * A connection service that publishes its state as [Source3] values and its connect flow as
 * events: Trakt's. Its [connectionStatus] is [events].
 */
interface DeviceConnectionService : ConnectorStatusSource, ConnectionControl {
    /** The connection's status on every change. */
    fun events(): Flow<Source3>

    /** The status now. */
    fun getCurrentState(): Source3

    /** The connect flow's step (an [AuthStateValue]: idle, connecting, device code, connected, failed). */
    fun eventsFlowView(): StateFlow<Any>

    override val connectionStatus: Flow<Source3?>
        get() = events()
}


/** Diagnostics as the Trakt connection service logs to it: a named event of a source. */
interface Analytics {
    fun log(source: LogCategory, eventName: String)
}

/** The Trakt connection service's name for the log categories. */
typealias EventSource = LogCategory

/** What the connection is doing besides being connected (syncing, synced ...); only "not synced" is published here. */
interface SyncActivity

/** No sync ran or is running. */
object NotSyncedState : SyncActivity {
    override fun toString(): String = "NotSynced"
}

/** What the Trakt connection service publishes: its health, the account, the sync activity and the end of a grace period. */
data class ConnectionSnapshot(
    val health: ConnectionState,
    val username: String?,
    val activity: SyncActivity,
    val graceEndsAt: Long?,
)

/** The connection's snapshots as statuses, read from [owner] on each change of [upstream]. */
class SnapshotStatusFlow(upstream: Flow<*>, owner: DeviceConnectionService) : Flow<Source3> {
    private val delegate: Flow<Source3> = upstream.map { owner.getCurrentState() }

    override suspend fun collect(collector: FlowCollector<Source3>) = delegate.collect(collector)
}

/** Trakt's connection snapshot as a [Source3]. */
object TraktStatuses {
    /**
     * The status of a connection in [health] as [username]. An ATTENTION state is attention needed
     * (while [graceEndsAt], if any, is after [now] the connection still works); the sync activity
     * does not change the status.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun snapshot(health: ConnectionState, username: String?, activity: SyncActivity, graceEndsAt: Long?, now: Long): Source3 =
        when (health) {
            ConnectionState.ATTENTION -> AttentionNeeded(username)
            ConnectionState.RECONNECT_ADVISED -> ReconnectAdvice(username ?: "")
            else -> ConnectorStatuses.fromSnapshot(healthSnapshotOf(health, username))
        }
}

/** A step of the connect flow that the connections screen shows. */
interface AuthStateValue

/** No connect flow runs (IdleEvent in the connection service). */
object AuthStateIdle : AuthStateValue {
    override fun toString(): String = "Idle"
}

typealias IdleEvent = AuthStateIdle

/** A device code is being requested (ConnectingEvent in the connection service). */
object AuthStatePending : AuthStateValue {
    override fun toString(): String = "Connecting"
}

typealias ConnectingEvent = AuthStatePending

/** The connected step as the sign-in screen shows it (the service's [ConnectedEvent] names the account). */
object AuthStateSignedIn : AuthStateValue {
    override fun toString(): String = "SignedIn"
}

/** The failed step ([ErrorResult2]) as the connection service names it. */
typealias ErrorEvent = ErrorResult2

/** The connect flow failed with [kind]; [holdSeconds] is how long to wait before a retry, when the server said. */
fun ErrorEvent(kind: ConnectionError, canRetry: Boolean, holdSeconds: Int?): ErrorResult2 =
    ErrorResult2(kind, canRetry, holdSeconds, null, 0)

/** The account [accountLabel] is connected. */
data class ConnectedEvent(val accountLabel: String) : AuthStateValue

/** The device-code step ([DeviceCode]) from named values. */
fun deviceCodeEvent(code: String, activationUrl: String?, qrUrl: String?, expiresAt: Long): DeviceCode =
    DeviceCode(expiresAt, code, activationUrl, qrUrl)

/** A stored connection from named values. */
fun storedTraktConnection(
    accessToken: String,
    refreshToken: String,
    refreshBinding: String?,
    expiresAtMillis: Long,
    createdAtSeconds: Long?,
    scope: String?,
    username: String?,
    accountUuid: String?,
): StoredTraktConnection =
    StoredTraktConnection(accessToken, refreshToken, refreshBinding, expiresAtMillis, createdAtSeconds, scope, username, accountUuid)

/** The refresh left the connection as it was. */
object RefreshUnchanged : RefreshResult2

/** The tokens could not be renewed now; the connection still works for a while. */
object RefreshDegraded : RefreshResult2

/** Trakt refused the tokens: the user has to connect again. */
object RefreshNeedsReconnect : RefreshResult2

/** The renewed tokens could not be stored. */
object RefreshSecureStorageUnavailable : RefreshResult2

/** The licence needs attention before the broker renews tokens. */
object RefreshAttention : RefreshResult2

/** Another writer changed the connection meanwhile; the caller's state stands. */
object RefreshNoop : RefreshResult2

/** The refresh advises connecting [connection]'s account again soon. */
class RefreshFailure(@JvmField val connection: StoredTraktConnection) : RefreshResult2

/** The refresher's [TraktRefreshResult] as the connection service branches on it. */
fun TraktRefreshResult.toServiceResult(): RefreshResult2 = when (this) {
    is TraktRefreshResult.Refreshed -> RefreshSuccess(connection)
    is TraktRefreshResult.ReconnectAdvised -> RefreshFailure(connection)
    TraktRefreshResult.NotDue -> RefreshUnchanged
    TraktRefreshResult.WriteFailed -> RefreshSecureStorageUnavailable
    TraktRefreshResult.Superseded -> RefreshNoop
    TraktRefreshResult.Unavailable -> RefreshDegraded
    TraktRefreshResult.Rejected -> RefreshNeedsReconnect
    TraktRefreshResult.EntitlementAttention -> RefreshAttention
}

/** A refresh that a run before left in flight, retried under [budget]. */
suspend fun ConnectionRefresher.recoverConnection(connection: StoredTraktConnection, budget: RetryBudget): RefreshResult2 =
    (verifyAndRetry(connection, budget) as TraktRefreshResult).toServiceResult()

/** The due refresh of [connection] with the refresher's backoff ([force] refreshes even when not due). */
suspend fun ConnectionRefresher.refreshWithBackoff(connection: StoredTraktConnection, force: Boolean): RefreshResult2 =
    (refresh(connection, force) as TraktRefreshResult).toServiceResult()

/**
 * A broker call: [action] gives the request to send with the entitlement bearer, [type] names the
 * endpoint for diagnostics.
 */
suspend fun BrokerClient.callWithRefresh(action: suspend () -> (suspend (String) -> Response<*>), type: String): BrokerResult {
    val send = action()
    return callWithRefresh(type) { bearer -> send(bearer) }
}

/** Asks the broker for a Trakt device code. */
fun BrokerClient.requestDeviceCode(userAgent: String = TraktConfig().userAgent): suspend (String) -> Response<*> = { bearer ->
    (client.requestDeviceCode(bearer, userAgent, DeviceCodeRequest()) as ApiResponse<*>).response
}

/** Polls the broker for the tokens of [deviceCode]. */
fun BrokerClient.pollDeviceToken(deviceCode: String, userAgent: String = TraktConfig().userAgent): suspend (String) -> Response<*> = { bearer ->
    (client.requestDeviceToken(bearer, userAgent, DeviceTokenRequest(deviceCode)) as ApiResponse<*>).response
}

/** Runs [block] (a store write); the data store is the one the block writes to. */
@Suppress("UNUSED_PARAMETER")
suspend fun <T> withContext(dataStore: DataStore, block: suspend () -> T): T = block()

/** The key of the stored Trakt connection. */
val TraktConnectionStore.Companion.traktConnectionKey: androidx.datastore.preferences.core.Preferences.Key<String>
    get() = androidx.datastore.preferences.core.stringPreferencesKey(TraktConnectionStore.connectionKey.name)

/** Records [identity] as the account connected last. */
suspend fun TraktConnectionStore.writeIdentity(identity: String) {
    AppHelpers2.edit(dataStore) { set(TraktConnectionStore.lastAccountKey, identity) }
}

/** Forgets the account connected last. */
suspend fun TraktConnectionStore.clearStoredData() {
    AppHelpers2.edit(dataStore) { remove(TraktConnectionStore.lastAccountKey) }
}

/** Drops the refresh bookkeeping of a connection before (another account's). */
suspend fun TraktConnectionStore.clearStaleRefreshState() {
    AppHelpers2.edit(dataStore) { refresher.clearRefreshState(this) }
}

/** Stores a newly granted [connection]; the secure storage must take it. */
suspend fun TraktConnectionStore.writeConnection(connection: StoredTraktConnection): StoreOutcome =
    storeConnection(connection, true)

/** How a grant's write under the credential lock went: [result], and which other service already had credentials. */
class AuthenticatedWrite(@JvmField val result: StoreOutcome, @JvmField val decision: GrantKeyDecision) {
    /** The connect flow's error for a refused write. */
    fun toErrorEvent(): ErrorEvent = ErrorEvent(ConnectionError.SECURE_STORAGE, true, null)
}

/** Runs the write [block] under the credential lock of [key]. */
internal suspend fun CredentialAuthenticator.runAuthenticated(
    dataStore: DataStore,
    key: androidx.datastore.preferences.core.Preferences.Key<*>,
    block: suspend () -> StoreOutcome,
): AuthenticatedWrite = authenticate(dataStore, key) { decision -> AuthenticatedWrite(block(), decision) }

/** Progress identities: the account identity that survives reconnects. */
object Progressions {
    /** The account's id, or without one its user name; null when neither is known. */
    @JvmStatic
    fun identityOf(accountUuid: String?, username: String?): String? =
        accountUuid?.takeIf { it.isNotBlank() } ?: username?.takeIf { it.isNotBlank() }
}

/** Runs a compiled suspending function of no argument (its one parameter is the continuation). */
suspend operator fun Function1.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> invoke(continuation) }

/** Runs a compiled suspending function of one argument. */
suspend operator fun Function2.invoke(argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(argument, continuation) }
