package unnamed

import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.StoredMdbListConnection
import androidx.datastore.preferences.core.edit

/*
 * The MDBList session ([MdbListCredentials]): what its requests and refreshes give, and the store,
 * stored connection and retry budget under the names it calls them by (another version of those
 * classes; each forwards to the one in the build).
 */

/** What one authorised MDBList request gave: a value, a failure, or a refused access token. */
sealed class MdbListRequestResult {
    data class Success(val value: Any?) : MdbListRequestResult()

    /** No usable answer; counts against the retry budget. */
    object Failed : MdbListRequestResult()

    /** The access token was refused; the session refreshes it and tries once more. */
    object Invalid : MdbListRequestResult()
}

/** What a request run through the session gave its caller. */
sealed class MdbListResult {
    data class Success(val value: Any?) : MdbListResult()

    /** No connection is stored (or it changed while the request ran). */
    object NotConnected : MdbListResult()

    /** The connection was dropped (refused for good, or a refreshed token could not be stored). */
    object Disconnected : MdbListResult()

    /** The request failed; the connection stays. */
    object Failed : MdbListResult()
}

/** What a request run for one MDBList account gave: its result, or the stored account is another one. */
sealed class MdbListAccountResult {
    object AccountChanged : MdbListAccountResult()

    data class Completed(val result: MdbListResult) : MdbListAccountResult()
}

/** How the session's token refresh ended. */
sealed class RefreshOutcome {
    /** A connection with a fresh access token (this refresh's, or one another caller stored). */
    data class Refreshed(val connection: StoredMdbListConnection) : RefreshOutcome()

    /** The stored connection changed or went away meanwhile. */
    object Superseded : RefreshOutcome()

    /** The refreshed tokens could not be stored; the connection was dropped. */
    object StorageFailed : RefreshOutcome()

    /** MDBList refused the refresh token. */
    object Rejected : RefreshOutcome()

    /** No answer, or the retry budget is spent. */
    object Unavailable : RefreshOutcome()
}

/** Why the session dropped a credential (the status listener's first argument). */
enum class SecureStorageType {
    /** MDBList refused it. */
    INVALID,

    /** The secure storage could not keep the refreshed tokens. */
    SECURE_STORAGE,
}

/** The outcome of storing a new connection (`status` is the store's [SaveOutcome]). */
data class SaveResult(val status: SaveOutcome)

/** An MDBList user id as the store records it with a dropped connection ("" when unknown). */
object IdFormat {
    @JvmStatic
    fun format(userId: Long?): String = userId?.toString() ?: ""
}

/** [StoredMdbListConnection.expiresAtMillis]. */
val StoredMdbListConnection.expiresAt: Long get() = expiresAtMillis

/** A copy with the given fields changed. */
fun StoredMdbListConnection.copy(
    accessToken: String = this.accessToken,
    refreshToken: String = this.refreshToken,
    expiresAt: Long = this.expiresAtMillis,
    username: String? = this.username,
    userId: Long? = this.userId,
): StoredMdbListConnection = StoredMdbListConnection(accessToken, refreshToken, expiresAt, username, userId)

/** Removes the connection, the reconnect marker and the last account. */
suspend fun MdbListConnectionStore.clearConnection() {
    dataStore.edit { prefs ->
        prefs.remove(MdbListConnectionStore.connectionKey)
        prefs.remove(MdbListConnectionStore.needsReconnectKey)
        prefs.remove(MdbListConnectionStore.lastAccountKey)
    }
}

/** Removes the connection and its reconnect marker; the last account is kept. */
suspend fun MdbListConnectionStore.deleteConnection() {
    dataStore.edit { prefs ->
        prefs.remove(MdbListConnectionStore.connectionKey)
        prefs.remove(MdbListConnectionStore.needsReconnectKey)
    }
}

/**
 * Drops a connection MDBList no longer accepts and leaves a reconnect marker ([accountId], or
 * "" when unknown, which still counts as needing a reconnect) and the account's [username].
 */
suspend fun MdbListConnectionStore.disconnect(username: String?, accountId: String) {
    dataStore.edit { prefs ->
        prefs.remove(MdbListConnectionStore.connectionKey)
        prefs[MdbListConnectionStore.needsReconnectKey] = accountId
        if (username != null) {
            prefs[MdbListConnectionStore.lastAccountKey] = username
        } else {
            prefs.remove(MdbListConnectionStore.lastAccountKey)
        }
    }
}

/** Stores the current connection again (sealed anew), if one is readable. */
suspend fun MdbListConnectionStore.saveCurrentConnection() {
    val current = loadConnection() ?: return
    saveConnection(current, false)
}

/**
 * Stores [connection] (a new grant) in place of whatever is stored; the storage key is made when
 * there is none yet, as for Trakt's newly granted connection.
 */
suspend fun MdbListConnectionStore.replaceConnection(connection: StoredMdbListConnection): SaveResult =
    SaveResult(saveConnection(connection, true))

/** [RetryBackoff.failures] under the session's name. */
var RetryBackoff.failureCount: Int
    get() = failures
    set(value) {
        failures = value
    }

/** The time until which the budget blocks requests ([RetryBackoff.blockedUntil]); 0 unblocks it. */
var RetryBackoff.lastFailureAt: Long
    get() = blockedUntil
    set(value) {
        blockedUntil = value
    }

/** Whether the budget blocks requests now ([RetryBackoff.isBlocked]). */
fun RetryBackoff.isExhausted(): Boolean = isBlocked()
