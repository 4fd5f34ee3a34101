/*
 * Connects, restores and unlinks an MDBList account, publishing a connection state (stateFlow,
 * exposed as HealthSnapshot values) and a separate UI flow kind (activeState). Construction wires
 * the credential session's change callback to setState and launches a restore of any stored
 * credential. start runs the device-code flow on the shared job: connectAccount requests a code,
 * awaitAuthorization polls for a token with jittered waits under a PollBudget, and
 * completeAuthorization looks up the user, purges or prepares local account state through the
 * hooks and saves the credential. A failure after tokens are issued but before they are stored
 * revokes them.
 */
package unnamed

import com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto
import com.dordavan.core.connections.api.MdbListTokenResponseDto
import com.dordavan.core.connections.storage.StoredMdbListConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import kotlin.random.Random
import unnamed.DeviceCodeResult as ApiResult

/**
 * clock and random are injected so poll timing and jitter can be controlled; the default scope
 * uses a SupervisorJob, so a failing child coroutine does not cancel its siblings such as the
 * restore.
 */
class SyncManager @JvmOverloads constructor(
    private val oauth: MdbListAuthClient,
    private val users: MdbListUserClient,
    private val session: MdbListCredentials,
    private val diagnostics: Diagnostics,
    private val hooks: MdbListHooks,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val random: () -> Double = { Random.nextDouble() },
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : ConnectionService {
    // Holds the connect or disconnect coroutine; start and disconnect cancel whatever it holds
    // before launching a replacement, and cancel clears it.
    @Volatile
    private var job: Job? = null
    private val stateFlow = MutableStateFlow(ConnectionUiState(ConnectionState.NOT_CONNECTED, null))
    // Recomputed from the current ConnectionUiState on each emission; snapshot() does the same
    // mapping synchronously from the current value.
    override val state: Flow<HealthSnapshot> = stateFlow.map { healthSnapshotOf(it.state, it.username) }
    // Tracks the step of the connect flow for the UI, separately from the connection state: errors
    // are set here while stateFlow only falls back to not connected.
    private val activeState = MutableStateFlow<MdbListFlowKind>(MdbListFlowKind.None)
    override val activeFlow: StateFlow<MdbListFlowKind> = activeState

    @Volatile
    private var restoreJob: Job? = null

    override fun snapshot(): HealthSnapshot {
        val value = stateFlow.value
        return healthSnapshotOf(value.state, value.username)
    }

    init {
        // The session can push state changes straight into stateFlow; the callback is assigned
        // before the restore is launched.
        session.onChanged = ::setState
        restoreJob = scope.launch { restoreConnection() }
    }

    override fun cancel() {
        job?.cancel()
        job = null
        activeState.value = MdbListFlowKind.None
        // Only an in-progress connect is rolled back; a connected or other state is left as it is.
        if (stateFlow.value.state == ConnectionState.CONNECTING) setState(ConnectionState.NOT_CONNECTED, null)
    }

    /**
     * Unlinks the account (the connections screen's disconnect): the connect flow stops, the state
     * becomes not connected, the stored credential goes (the last account is kept) and MDBList
     * revokes its tokens.
     */
    fun disconnect() {
        job?.cancel()
        activeState.value = MdbListFlowKind.None
        // The state drops to not connected at once, before the credential is removed in the
        // background.
        setState(ConnectionState.NOT_CONNECTED, null)
        // This runs as the shared job, so a start or cancel before it finishes also cancels the
        // removal and revocation. When removeCredential yields null nothing else happens: no hook,
        // no revocation and no log entry.
        job = scope.launch {
            val removed = session.removeCredential() ?: return@launch
            // The credential is gone, as when it is lost: the account's cached ratings go with it.
            hooks.onCredentialLost()
            revokeIssuedTokens(removed.refreshToken, removed.accessToken)
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_disconnected")
        }
    }

    override fun start() {
        job?.cancel()
        job = scope.launch { connectAccount() }
    }

    private suspend fun connectAccount() {
        activeState.value = MdbListFlowKind.Requesting
        val current = stateFlow.value
        // The previous username is kept while connecting.
        setState(ConnectionState.CONNECTING, current.username)
        when (val authorization = oauth.requestDeviceCode().asDeviceCodeResult()) {
            is ApiResult.Success -> awaitAuthorization(authorization.value)
            ApiResult.NetworkFailure -> setError(ConnectionError.NETWORK)
            ApiResult.GenericFailure -> setError(ConnectionError.GENERIC)
        }
    }

    // With no stored credential, an unreadable one or one needing reconnect each ends in its own
    // state and notifies the hooks; only the plain empty case purges residue and clears the
    // account key.
    private suspend fun restoreConnection() {
        val stored = session.store.loadCredential()
        if (stored == null) {
            if (session.store.isCredentialUnreadable()) {
                setState(ConnectionState.CREDENTIAL_UNREADABLE, null)
                hooks.onCredentialLost()
                return
            }
            if (session.store.needsReconnect()) {
                setState(ConnectionState.NEEDS_RECONNECT, session.store.lastUsername())
                hooks.onCredentialLost()
                return
            }
            try {
                hooks.purgeResidue()
            } catch (cause: CancellationException) {
                throw cause
            } catch (_: Exception) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_residue_purge_failed")
            }
            if (session.store.accountKey() != null) session.clearAccountKey()
            setState(ConnectionState.NOT_CONNECTED, null)
            return
        }
        val accountKey = accountKeyOf(stored.userId)
        val previousKey = session.store.accountKey()
        // A different account was connected before: drop its local state first.
        if (previousKey != null && accountKey != previousKey) {
            val purged = try {
                hooks.purgeAccountState()
                hooks.onAccountChanged(accountKey)
                true
            } catch (cause: CancellationException) {
                throw cause
            } catch (_: Exception) {
                false
            }
            // On purge failure the account is still reported connected, but returning here skips
            // rememberAccountKey and onRestored, so the previous key stays stored and the next
            // restore compares and purges again.
            if (!purged) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_account_purge_failed")
                setState(ConnectionState.CONNECTED, stored.username)
                return
            }
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_account_state_purged")
        }
        // A user id that yields no account key clears the stored key rather than leaving the
        // previous account's.
        if (accountKey != null) session.store.rememberAccountKey(accountKey) else session.clearAccountKey()
        hooks.onRestored()
        setState(ConnectionState.CONNECTED, stored.username)
    }

    private suspend fun awaitAuthorization(dto: MdbListDeviceAuthorizationDto) {
        val deviceCode = dto.deviceCode?.takeUnless { it.isBlank() }
        val userCode = dto.userCode?.takeUnless { it.isBlank() }
        val expiresIn = dto.expiresIn?.takeIf { it > 0 }
        var interval = dto.interval?.takeIf { it > 0 }
        val verificationUri = sanitizedUri(dto.verificationUri)
        // Blank codes, a non-positive lifetime or interval, or a verification URI that
        // sanitizedUri turns into null make the challenge unusable, so no polling starts.
        if (deviceCode == null || userCode == null || expiresIn == null || interval == null || verificationUri == null) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_challenge_incomplete")
            setError(ConnectionError.GENERIC)
            return
        }
        val startedAt = clock()
        // Absolute deadline in milliseconds: expiresIn 600 started at t gives t + 600000.
        val expiresAt = expiresIn * 1000L + startedAt
        activeState.value = MdbListFlowKind.DeviceCode(
            expiresAt,
            userCode,
            verificationUri,
            sanitizedUri(dto.verificationUriComplete),
        )
        // The second limit is the number of intervals in the lifetime plus five, taken with the
        // interval before any slow-down: 600 s at 5 s gives 600 / 5 + 5 = 125.
        val budget = PollBudget(5, expiresIn / interval + 5)
        while (budget.hasBudget()) {
            var seconds = interval
            val elapsed = clock() - startedAt
            val jitter = random()
            // After the first minute poll at most every 10 seconds.
            if (elapsed >= 60000L) seconds = maxOf(seconds, 10)
            if (seconds < 1) seconds = 1
            val base = seconds * 1000L
            // Jitter adds up to 80% of the base wait: 5 s with jitter 0.5 waits 5000 + 2000 = 7000
            // ms; after the first minute the base is at least 10 s, so waits fall between 10000
            // and 18000 ms.
            delay(base + (base * 0.8 * jitter.coerceIn(0.0, 1.0)).toLong())
            // The deadline is checked after the wait, so no poll is sent once the code has lapsed,
            // and an attempt is recorded only when a poll is actually made.
            if (clock() >= expiresAt) break
            budget.recordAttempt()
            when (val result = TokenPollResult.of(oauth.pollToken(deviceCode))) {
                is TokenPollResult.Granted -> {
                    completeAuthorization(result.token)
                    return
                }
                // A pending or slow-down reply resets the consecutive network-failure count.
                TokenPollResult.Pending -> budget.consecutiveNetworkFailures = 0
                TokenPollResult.SlowDown -> {
                    budget.consecutiveNetworkFailures = 0
                    // The extra 5 seconds apply to every later wait, not just the next one.
                    interval += 5
                }
                TokenPollResult.Denied -> {
                    setError(ConnectionError.DENIED)
                    return
                }
                TokenPollResult.Expired -> {
                    setError(ConnectionError.EXPIRED)
                    return
                }
                TokenPollResult.Failed -> {
                    setError(ConnectionError.GENERIC)
                    return
                }
                TokenPollResult.NetworkFailure -> budget.recordNetworkFailure()
            }
        }
        // A null limit reports the code as expired; otherwise the exhausted limit's name is logged
        // in lowercase and a network error is shown.
        val limit = budget.exhaustedLimit()
        if (limit == null) {
            setError(ConnectionError.EXPIRED)
        } else {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_poll_budget_" + limit.name.lowercase(Locale.ROOT))
            setError(ConnectionError.NETWORK)
        }
    }

    private suspend fun completeAuthorization(dto: MdbListTokenResponseDto) {
        // A token response missing any of these fields throws here instead of storing a partial
        // credential.
        val accessToken = requireNotNull(dto.accessToken)
        val refreshToken = requireNotNull(dto.refreshToken)
        val expiresIn = requireNotNull(dto.expiresIn)
        val user = when (val result = users.getUsername(accessToken)) {
            is UserResult.Success -> result.value
            UserResult.Rejected -> {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_grant_rejected")
                setError(ConnectionError.GENERIC)
                revokeIssuedTokens(refreshToken, accessToken)
                return
            }
            UserResult.NetworkFailure -> {
                setError(ConnectionError.NETWORK)
                revokeIssuedTokens(refreshToken, accessToken)
                return
            }
        }
        val accountKey = accountKeyOf(user.id)
        val previousKey = session.store.accountKey()
        // A null key counts as a change, so it takes the prepare or purge path and never triggers
        // onReconnectedSameAccount.
        val accountChanged = accountKey == null || accountKey != previousKey
        // Nothing stored means neither an unreadable credential nor one awaiting reconnect; then
        // prepareFreshAccount runs, while a stored account is purged only when the key changed.
        val nothingStored = !session.store.isCredentialUnreadable() && !session.store.needsReconnect()
        if (nothingStored) {
            val prepared = try {
                hooks.prepareFreshAccount()
                true
            } catch (cause: CancellationException) {
                throw cause
            } catch (_: Exception) {
                false
            }
            if (!prepared) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_account_purge_failed")
                setError(ConnectionError.GENERIC)
                revokeIssuedTokens(refreshToken, accessToken)
                return
            }
        } else if (accountChanged) {
            val purged = try {
                // The old credential is cleared before the purge, and an exception from any of
                // these three steps aborts the connect and revokes the new tokens.
                session.clearCredential()
                hooks.purgeAccountState()
                hooks.onAccountChanged(accountKey)
                true
            } catch (cause: CancellationException) {
                throw cause
            } catch (_: Exception) {
                false
            }
            if (!purged) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_account_purge_failed")
                setError(ConnectionError.GENERIC)
                revokeIssuedTokens(refreshToken, accessToken)
                return
            }
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_account_state_purged")
        }
        val connection = StoredMdbListConnection(
            accessToken,
            refreshToken,
            expiresIn * 1000L + clock(),
            user.username,
            user.id,
        )
        val saved = session.saveCredential(connection)
        when (saved.writeStatus) {
            SecureWriteStatus.STORED -> Unit
            // Tokens that cannot be stored securely are revoked, and the UI shows the storage
            // error; setError is not used here, so the state is set directly.
            SecureWriteStatus.UNAVAILABLE -> {
                setState(ConnectionState.SECURE_STORAGE_UNAVAILABLE, null)
                activeState.value = secureStorageError(saved)
                revokeIssuedTokens(refreshToken, accessToken)
                return
            }
        }
        if (accountKey != null) session.store.rememberAccountKey(accountKey) else session.clearAccountKey()
        hooks.onConnected()
        setState(ConnectionState.CONNECTED, user.username)
        activeState.value = MdbListFlowKind.Connected(user.username)
        // Only a reconnect of the same account after an unreadable or reconnect-needed credential
        // gets this extra hook.
        if (!nothingStored && !accountChanged) hooks.onReconnectedSameAccount()
    }

    private fun setError(kind: ConnectionError) {
        activeState.value = MdbListFlowKind.Error(kind, true)
        // As in cancel, only a connecting state is reset; the error itself is carried by
        // activeState with its flag set to true.
        if (stateFlow.value.state == ConnectionState.CONNECTING) setState(ConnectionState.NOT_CONNECTED, null)
    }

    private fun setState(state: ConnectionState, value: String?) {
        stateFlow.value = ConnectionUiState(state, value)
    }

    // Returns false without touching data while a credential is unreadable or awaiting reconnect,
    // logging the same key for both; otherwise it reports whether onNothingStored finished without
    // an exception, rethrowing cancellation.
    suspend fun removeImportedData(): Boolean {
        if (session.store.isCredentialUnreadable()) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_remove_refused_connected")
            return false
        }
        if (session.store.needsReconnect()) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_remove_refused_connected")
            return false
        }
        return try {
            hooks.onNothingStored()
            true
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_remove_imported_failed")
            false
        }
    }

    // Best-effort revocation of tokens that were issued but not kept.
    private suspend fun revokeIssuedTokens(refreshToken: String, accessToken: String): Any? {
        // The refresh token is revoked first within 3 s, then the access token within 2 s, so the
        // call waits about 5 s at most; a timeout yields null, and the access-token result is what
        // is returned.
        withTimeoutOrNull(3000L) { oauth.revokeToken(refreshToken) }
        return withTimeoutOrNull(2000L) { oauth.revokeToken(accessToken) }
    }

    companion object
}
