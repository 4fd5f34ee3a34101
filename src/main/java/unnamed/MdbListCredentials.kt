/*
 * Coordinates access to a single stored list-service credential. Requests run with its access
 * token, which is refreshed ahead of expiry or after the server reports it invalid, and the
 * credential is discarded when a refresh cannot recover it. A generation counter is bumped under
 * storeMutex by every replacement, removal or disconnect. A caller that captures it before loading
 * a snapshot can therefore detect that the credential changed while it was suspended. Refreshes
 * are serialized by refreshMutex, which refresh takes before storeMutex when it holds both, and
 * request and refresh outcomes feed the shared RetryBackoff budget that gates further refreshes.
 */
package unnamed

import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.StoredMdbListConnection
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SaveOutcome as SaveStatus

class MdbListCredentials(
    internal val store: MdbListConnectionStore,
    private val oauth: MdbListAuthClient,
    private val diagnostics: Diagnostics,
    internal val budget: RetryBackoff,
) {
    /**
     * Milliseconds since the epoch; expiry checks and new expiresAt values both use it, so they
     * stay in one unit.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Serializes refreshes, so concurrent callers holding the same expiring token send at most one
     * refresh request; later callers find the rotated token in the store and reuse it.
     */
    private val refreshMutex = Mutex()
    /**
     * Guards the store writes here that must happen together with a generation bump or a
     * stored-token comparison.
     */
    private val storeMutex = Mutex()

    // Incremented whenever the stored credential is replaced or removed. Callers capture it
    // before working with a snapshot and compare it afterwards to detect concurrent changes.
    @Volatile
    private var generation = 0L

    // Refresh token the server last rejected; it is not sent again.
    @Volatile
    private var rejectedRefreshToken: String? = null

    // Receives the reason and username whenever a credential is discarded.
    @Volatile
    internal var statusNotifier: (reason: SecureStorageType, username: String?) -> Unit =
        { _, _ -> }

    // Runs the request only while the stored connection belongs to [userId].
    suspend fun withAccount(
        userId: Long,
        request: suspend (String) -> MdbListRequestResult,
    ): MdbListAccountResult {
        // Set from inside the accept filter, which withCredential may call up to three times; one
        // mismatch makes the whole call AccountChanged, whatever result came back.
        var accountChanged = false
        val result =
            withCredential(
                { connection ->
                    (connection.userId == userId).also { if (!it) accountChanged = true }
                },
                request,
            )
        return if (accountChanged) MdbListAccountResult.AccountChanged else MdbListAccountResult.Completed(result)
    }

    // Runs [request] with the stored access token, refreshing it first when it expires soon
    // and once more when the server reports it as invalid.
    suspend fun withCredential(
        accept: ((StoredMdbListConnection) -> Boolean)?,
        request: suspend (String) -> MdbListRequestResult,
    ): MdbListResult {
        // Captured before loading, so a replacement or removal during any later suspension makes
        // the generation checks below fail and the call ends as NotConnected instead of using or
        // discarding a newer credential.
        val expectedGeneration = generation
        var connection = store.loadConnection() ?: return MdbListResult.NotConnected
        if (accept != null && !accept(connection)) return MdbListResult.NotConnected
        // Example: with 47 hours left, expiresAt minus now is 169,200,000 ms, below the
        // 172,800,000 ms threshold, so the token is refreshed first; with 49 hours left it is used
        // as is.
        if (connection.expiresAt - clock() < REFRESH_THRESHOLD_MILLIS) {
            when (val outcome = refresh(connection, expectedGeneration)) {
                is RefreshOutcome.Refreshed -> connection = outcome.connection
                RefreshOutcome.Superseded -> return MdbListResult.NotConnected
                RefreshOutcome.StorageFailed -> return MdbListResult.Disconnected
                // A rejected or unavailable early refresh does not end the call: the current token
                // is still sent, and only an Invalid response leads to the forced refresh and
                // retry below.
                RefreshOutcome.Rejected, RefreshOutcome.Unavailable -> Unit
            }
        }
        // The refresh may have suspended, so the credential is checked again for replacement
        // before its token is sent.
        if (generation != expectedGeneration) return MdbListResult.NotConnected
        // Refreshed can carry a connection another caller stored, so the filter is applied again
        // to the connection actually used.
        if (accept != null && !accept(connection)) return MdbListResult.NotConnected
        val result = perform(request, connection.accessToken)
        // Success and Failed end the call here; only Invalid goes on to a forced refresh and one
        // retry.
        if (result !is MdbListRequestResult.Invalid) return toResult(result)

        diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_mdblist_refresh_on_invalid")
        val refreshed =
            when (val outcome = refresh(connection, expectedGeneration)) {
                is RefreshOutcome.Refreshed -> outcome.connection
                RefreshOutcome.Superseded -> return MdbListResult.NotConnected
                RefreshOutcome.StorageFailed -> return MdbListResult.Disconnected
                // A rejected refresh token, including one remembered from an earlier attempt,
                // cannot recover the credential, so it is discarded if still current.
                RefreshOutcome.Rejected -> return discardStale(connection, expectedGeneration)
                RefreshOutcome.Unavailable -> return MdbListResult.Failed
            }
        if (generation != expectedGeneration) return MdbListResult.NotConnected
        if (accept != null && !accept(refreshed)) return MdbListResult.NotConnected
        val retried = perform(request, refreshed.accessToken)
        if (retried !is MdbListRequestResult.Invalid) return toResult(retried)
        // Invalid again with the refreshed token discards that credential instead of retrying
        // further.
        return discardStale(refreshed, expectedGeneration)
    }

    suspend fun clearStore() {
        storeMutex.withLock {
            // Bumped before clearing, so in-flight calls that captured the old value stop at their
            // next check.
            generation++
            store.clearConnection()
        }
    }

    // Drops the credential a request found invalid, unless it was replaced in the meantime.
    suspend fun discardStale(
        connection: StoredMdbListConnection,
        expectedGeneration: Long,
    ): MdbListResult {
        val discarded =
            storeMutex.withLock {
                // Returns inside withLock leave the whole function; the lock is still released.
                if (generation != expectedGeneration) return MdbListResult.NotConnected
                val stored = store.loadConnection() ?: return MdbListResult.NotConnected
                // A different stored token means another caller rotated it; that newer credential
                // is kept and the call reports Failed instead of disconnecting.
                if (stored.accessToken != connection.accessToken) return@withLock false
                generation++
                store.disconnect(connection.username, IdFormat.format(connection.userId))
                true
            }
        if (!discarded) return MdbListResult.Failed
        diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_mdblist_credential_discarded")
        // Diagnostics and the notification run after storeMutex is released.
        statusNotifier(SecureStorageType.INVALID, connection.username)
        return MdbListResult.Disconnected
    }

    /**
     * Saves without taking storeMutex or changing the generation.
     */
    internal suspend fun persistPending() {
        store.saveCurrentConnection()
    }

    // Executes the request and feeds its outcome into the retry budget.
    private suspend fun perform(
        request: suspend (String) -> MdbListRequestResult,
        accessToken: String,
    ): MdbListRequestResult {
        val result = request(accessToken)
        when (result) {
            is MdbListRequestResult.Success -> synchronized(budget) { budget.failureCount = 0 }
            MdbListRequestResult.Failed -> budget.recordFailure()
            MdbListRequestResult.Invalid -> Unit
        }
        return result
    }

    private suspend fun refresh(
        connection: StoredMdbListConnection,
        expectedGeneration: Long,
    ): RefreshOutcome =
        refreshMutex.withLock {
            if (generation != expectedGeneration) return RefreshOutcome.Superseded
            val stored = store.loadConnection() ?: return RefreshOutcome.Superseded
            // Checked both before and after the suspending load, since a replacement can land
            // while the load is pending.
            if (generation != expectedGeneration) return RefreshOutcome.Superseded
            // Another caller already rotated the token; reuse its result.
            if (stored.accessToken != connection.accessToken) return RefreshOutcome.Refreshed(stored)
            // Skips the network call for a refresh token the server already rejected, until the
            // stored refresh token changes.
            if (stored.refreshToken == rejectedRefreshToken) return RefreshOutcome.Rejected
            // An exhausted budget returns Unavailable without contacting the server.
            if (budget.isExhausted()) return RefreshOutcome.Unavailable
            when (val response = oauth.refreshToken(stored.refreshToken)) {
                is RefreshedTokens -> {
                    val token = response.tokens
                    // requireNotNull throws IllegalArgumentException when the response lacks the
                    // access token or the expiry, and the exception propagates out of refresh.
                    val accessToken = requireNotNull(token.accessToken)
                    // A missing or blank rotated refresh token keeps the previous one.
                    val refreshToken = token.refreshToken?.takeUnless { it.isBlank() } ?: stored.refreshToken
                    val now = clock()
                    // Example: expiresIn of 3600 seconds at now = 1,000,000 gives expiresAt =
                    // 3,601,000.
                    val updated =
                        stored.copy(
                            accessToken = accessToken,
                            refreshToken = refreshToken,
                            expiresAt = requireNotNull(token.expiresIn).toLong() * 1000L + now,
                        )
                    val outcome =
                        storeMutex.withLock {
                            // Taken while refreshMutex is still held; if the credential was
                            // replaced meanwhile, the new tokens are dropped.
                            if (generation != expectedGeneration) return RefreshOutcome.Superseded
                            when (store.saveConnection(updated, false)) {
                                SaveStatus.SAVED -> RefreshOutcome.Refreshed(updated)
                                else -> {
                                    // A failed save disconnects the credential and bumps the
                                    // generation, so other callers stop at their checks.
                                    generation++
                                    store.disconnect(stored.username, IdFormat.format(stored.userId))
                                    RefreshOutcome.StorageFailed
                                }
                            }
                        }
                    if (outcome == RefreshOutcome.StorageFailed) {
                        // Notified only after storeMutex is released.
                        statusNotifier(SecureStorageType.SECURE_STORAGE, stored.username)
                    }
                    outcome
                }
                RefreshRejected -> {
                    rejectedRefreshToken = stored.refreshToken
                    RefreshOutcome.Rejected
                }
                else -> {
                    // Any other response counts as a failure against the retry budget.
                    budget.recordFailure()
                    RefreshOutcome.Unavailable
                }
            }
        }

    suspend fun saveCredential(connection: StoredMdbListConnection): SaveResult =
        storeMutex.withLock {
            // Bumped even when the save fails, so in-flight calls holding the previous snapshot
            // stop either way.
            generation++
            val result = store.replaceConnection(connection)
            if (result.status == SaveStatus.SAVED) {
                // Resets both the count and the last failure time under the same monitor perform
                // uses, giving the new credential a fresh budget.
                synchronized(budget) {
                    budget.failureCount = 0
                    budget.lastFailureAt = 0L
                }
            }
            result
        }

    private fun toResult(result: MdbListRequestResult): MdbListResult =
        when (result) {
            is MdbListRequestResult.Success -> MdbListResult.Success(result.value)
            MdbListRequestResult.Failed, MdbListRequestResult.Invalid -> MdbListResult.Failed
        }

    // Stores new profile data for the connection that still holds [accessToken].
    suspend fun updateProfile(accessToken: String?, username: String?, userId: Long?) {
        storeMutex.withLock {
            val stored = store.loadConnection()
            // Writes only when the stored token still matches and something differs; the
            // generation is not bumped.
            if (stored != null && stored.accessToken == accessToken &&
                (stored.username != username || stored.userId != userId)
            ) {
                store.saveConnection(stored.copy(username = username, userId = userId), false)
            }
        }
    }

    // Removes the stored connection and returns what was stored before.
    suspend fun removeCredential(): StoredMdbListConnection? =
        storeMutex.withLock {
            generation++
            val stored = store.loadConnection()
            // The prior value was read first so it can be returned; it is null when nothing was
            // stored.
            store.deleteConnection()
            stored
        }

    companion object {
        /**
         * 48 * 60 * 60 * 1000 = 172,800,000 ms.
         */
        private const val REFRESH_THRESHOLD_MILLIS = 48 * 60 * 60 * 1000L
    }
}
