package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto
import com.dordavan.core.connections.api.MdbListTokenResponseDto
import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.StoredMdbListConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The vocabulary of MDBList's connect flow (SyncManager, MDBList's connection service): what the
 * connections screen watches, the device-code poll and its budget, and the session, store, user
 * client and lifecycle hooks under the names the flow calls them by (each forwards to the class in
 * the build).
 */

/**
 * A connection service the connections screen drives: its published health, the connect flow in
 * progress, starting and cancelling that flow. Its [connectionStatus] is the published health as
 * the router reads it.
 */
interface ConnectionService : ConnectorStatusSource, ConnectionControl {
    /** The connection's health and account on every change. */
    val state: Flow<HealthSnapshot>

    /** The connect flow in progress (device code shown, connected, failed), or none. */
    val activeFlow: StateFlow<MdbListFlowKind>

    /** The health published last. */
    fun snapshot(): HealthSnapshot

    override val connectionStatus: Flow<Source3?>
        get() = state.map { ConnectorStatuses.fromSnapshot(it) }
}

/** The connection's state and the account name shown with it (null when there is none). */
data class ConnectionUiState(val state: ConnectionState, val username: String?)

/** The published snapshot of [state] with [username] as its label. */
fun healthSnapshotOf(state: ConnectionState, username: String?): HealthSnapshot =
    HealthSnapshot(
        when (state) {
            ConnectionState.NOT_CONNECTED -> ConnectionState2.NOT_CONNECTED
            ConnectionState.CONNECTING -> ConnectionState2.CONNECTING
            ConnectionState.CONNECTED -> ConnectionState2.CONNECTED
            ConnectionState.DEGRADED, ConnectionState.RECONNECT_ADVISED, ConnectionState.ATTENTION ->
                ConnectionState2.DEGRADED
            ConnectionState.NEEDS_RECONNECT -> ConnectionState2.NEEDS_RECONNECT
            ConnectionState.CREDENTIAL_UNREADABLE -> ConnectionState2.CREDENTIAL_UNREADABLE
            ConnectionState.SECURE_STORAGE_UNAVAILABLE -> ConnectionState2.SECURE_STORAGE_UNAVAILABLE
        },
        username,
    )

/**
 * Why a connect flow failed, as the connections screen words it (ErrorKind in the screen's files).
 * AuthScreens.errorMessage picks each message by position, so the order is the screen's.
 */
enum class ConnectionError {
    /** The device code lapsed before the user confirmed it. */
    EXPIRED,

    /** The account allows one connected app (a free account), and another one is connected. */
    APP_LIMIT,

    /** The user declined the device code. */
    DENIED,

    /** The server could not be reached. */
    NETWORK,

    /** The server refused or answered with something unusable. */
    GENERIC,

    /** The server asked to wait before trying again. */
    RATE_LIMITED,

    /** The device's secure storage could not keep the tokens. */
    SECURE_STORAGE,
}

/** The step a connect flow is at. */
sealed class MdbListFlowKind {
    /** No connect flow runs. */
    object None : MdbListFlowKind()

    /** A device code is being requested. */
    object Requesting : MdbListFlowKind()

    /** The user is to enter [userCode] at [verificationUri] before [expiresAt] (epoch millis). */
    data class DeviceCode(
        val expiresAt: Long,
        val userCode: String,
        val verificationUri: String,
        val verificationUriComplete: String?,
    ) : MdbListFlowKind()

    /** The account [username] is connected. */
    data class Connected(val username: String?) : MdbListFlowKind()

    /** The flow failed with [kind]; [canRetry] when starting again may help. */
    data class Error(val kind: ConnectionError, val canRetry: Boolean) : MdbListFlowKind()
}

/** The flow's step after the tokens could not be stored ([saved] is the failed save). */
@Suppress("UNUSED_PARAMETER")
fun secureStorageError(saved: SaveResult): MdbListFlowKind = MdbListFlowKind.Error(ConnectionError.SECURE_STORAGE, false)

/** How a save of new tokens went, as the connect flow sees it. */
enum class SecureWriteStatus {
    /** The tokens are stored (by this save or a newer one). */
    STORED,

    /** The secure storage could not take them. */
    UNAVAILABLE,
}

/** [SaveResult.status] as the connect flow reads it. */
val SaveResult.writeStatus: SecureWriteStatus
    get() = if (status == SaveOutcome.SECURE_STORAGE_UNAVAILABLE) SecureWriteStatus.UNAVAILABLE else SecureWriteStatus.STORED

/** An http(s) address from the server, trimmed; null when absent, blank or of another scheme. */
fun sanitizedUri(uri: String?): String? {
    val trimmed = uri?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val lower = trimmed.lowercase()
    return if (lower.startsWith("https://") || lower.startsWith("http://")) trimmed else null
}

/** The account key of an MDBList user id (what the progress-removal writers key by), or null. */
fun accountKeyOf(userId: Long?): String? = userId?.toString()

/** What asking for a device code gave. */
sealed class DeviceCodeResult {
    /** The server issued [value]. */
    class Success(val value: MdbListDeviceAuthorizationDto) : DeviceCodeResult()

    /** No usable answer (no connection, 429 or 5xx). */
    object NetworkFailure : DeviceCodeResult()

    /** The server refused the request. */
    object GenericFailure : DeviceCodeResult()
}

/** The auth client's device-code outcome as a [DeviceCodeResult]. */
fun DeviceAuthOutcome.asDeviceCodeResult(): DeviceCodeResult = when (this) {
    is IssuedChallenge -> DeviceCodeResult.Success(challenge)
    DeviceAuthOutcome.RequestRefused -> DeviceCodeResult.GenericFailure
    else -> DeviceCodeResult.NetworkFailure
}

/** One poll of the device-code grant, as the connect flow branches on it. */
sealed class TokenPollResult {
    /** The user confirmed; [token] holds the tokens. */
    data class Granted(val token: MdbListTokenResponseDto) : TokenPollResult()

    object Pending : TokenPollResult()

    object SlowDown : TokenPollResult()

    object Denied : TokenPollResult()

    object Expired : TokenPollResult()

    /** The server answered with something unusable. */
    object Failed : TokenPollResult()

    /** No usable answer (no connection, 429 or 5xx). */
    object NetworkFailure : TokenPollResult()

    companion object {
        /** The auth client's [outcome] as a poll result. */
        @JvmStatic
        fun of(outcome: DeviceTokenOutcome): TokenPollResult = when (outcome) {
            is DeviceTokenOutcome.TokenGranted -> Granted(outcome.tokens)
            DeviceTokenOutcome.PollPending -> Pending
            DeviceTokenOutcome.SlowDown -> SlowDown
            DeviceTokenOutcome.AccessDenied -> Denied
            DeviceTokenOutcome.ExpiredToken -> Expired
            DeviceTokenOutcome.PollIncomplete -> Failed
            DeviceTokenOutcome.PollFailed -> NetworkFailure
        }
    }
}

/**
 * The limits of one device-code poll loop: at most [maxAttempts] polls and at most
 * [maxConsecutiveNetworkFailures] network failures in a row.
 */
class PollBudget(private val maxConsecutiveNetworkFailures: Int, private val maxAttempts: Int) {
    /** The limit a loop ran into. */
    enum class Limit { ATTEMPTS, NETWORK_FAILURES }

    private var attempts = 0

    /** Network failures since the last answer from the server. */
    var consecutiveNetworkFailures = 0

    fun hasBudget(): Boolean = exhaustedLimit() == null

    fun recordAttempt() {
        attempts++
    }

    fun recordNetworkFailure() {
        consecutiveNetworkFailures++
    }

    /** The limit reached, or null while both allow another poll. */
    fun exhaustedLimit(): Limit? = when {
        consecutiveNetworkFailures >= maxConsecutiveNetworkFailures -> Limit.NETWORK_FAILURES
        attempts >= maxAttempts -> Limit.ATTEMPTS
        else -> null
    }
}

/** The MDBList user a token belongs to. */
data class MdbListUser(val id: Long?, val username: String)

/** What looking a token's user up gave. */
sealed class UserResult {
    data class Success(val value: MdbListUser) : UserResult()

    /** MDBList refused the token or gave no usable user. */
    object Rejected : UserResult()

    /** No usable answer. */
    object NetworkFailure : UserResult()
}

/**
 * The user of [token] (the user client's [MdbListUserClient.fetchUser]): an identity is a
 * success, a refused token or unusable body a rejection, anything else a network failure.
 */
suspend fun MdbListUserClient.getUsername(token: String): UserResult =
    when (val result = fetchUser(token)) {
        is MdbListCallResult.Success -> UserResult.Success(MdbListUser(result.value.userId, result.value.apiKey))
        MdbListCallResult.Unauthorized -> UserResult.Rejected
        else -> UserResult.NetworkFailure
    }

/** Revokes [token] without a type hint (the server looks the token up by itself). */
suspend fun MdbListAuthClient.revokeToken(token: String) = revokeToken(token, "")

private val accountKeyPreference = stringPreferencesKey("mdblist_account_key_v1")

/** The stored connection ([MdbListConnectionStore.loadConnection]). */
suspend fun MdbListConnectionStore.loadCredential(): StoredMdbListConnection? = loadConnection()

/** Whether a connection is stored but cannot be read. */
suspend fun MdbListConnectionStore.isCredentialUnreadable(): Boolean = hasConnection() && loadConnection() == null

/** Whether a dropped connection waits for the user to connect again. */
suspend fun MdbListConnectionStore.needsReconnect(): Boolean = getNeedsReconnect()

/** The account name kept with a dropped connection. */
suspend fun MdbListConnectionStore.lastUsername(): String? = getLastAccount()

/** The key of the account connected last, kept to notice a change of account. */
suspend fun MdbListConnectionStore.accountKey(): String? = dataStore.data.first()[accountKeyPreference]

suspend fun MdbListConnectionStore.rememberAccountKey(key: String) {
    dataStore.edit { it[accountKeyPreference] = key }
}

suspend fun MdbListConnectionStore.forgetAccountKey() {
    dataStore.edit { it.remove(accountKeyPreference) }
}

/** Forgets the account key of the connection before. */
suspend fun MdbListCredentials.clearAccountKey() = store.forgetAccountKey()

/** Removes the stored connection. */
suspend fun MdbListCredentials.clearCredential() {
    removeCredential()
}

/**
 * Called with the state the session leaves the connection in when it drops a credential (MDBList
 * refused it: reconnect needed; the tokens could not be stored: secure storage unavailable) and
 * the account name.
 */
var MdbListCredentials.onChanged: (ConnectionState, String?) -> Unit
    get() = { state, username -> statusNotifier(reasonOf(state), username) }
    set(listener) {
        statusNotifier = { reason, username ->
            listener(
                if (reason == SecureStorageType.SECURE_STORAGE) ConnectionState.SECURE_STORAGE_UNAVAILABLE else ConnectionState.NEEDS_RECONNECT,
                username,
            )
        }
    }

private fun reasonOf(state: ConnectionState): SecureStorageType =
    if (state == ConnectionState.SECURE_STORAGE_UNAVAILABLE) SecureStorageType.SECURE_STORAGE else SecureStorageType.INVALID

/** The connection was dropped or cannot be read. */
suspend fun MdbListHooks.onCredentialLost() = onCredentialGone.invoke()

/** Nothing is stored: clear what a connection before left behind. */
suspend fun MdbListHooks.purgeResidue() = removeImportedData.invoke()

/** Another account connected: the progress removals of the one before go. */
suspend fun MdbListHooks.onAccountChanged(accountKey: String?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> purgeProgressRemovals.invoke(accountKey, continuation) }

/** A first connection: clear what no account owns. */
suspend fun MdbListHooks.prepareFreshAccount() = purgeForFreshConnection.invoke()

/** The same account connected again after a reconnect was asked for. */
suspend fun MdbListHooks.onReconnectedSameAccount() = onAccountResumed.invoke()
