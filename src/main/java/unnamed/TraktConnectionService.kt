/*
 * Keeps the app's link to a Trakt account through a device-code sign-in, and publishes the link's
 * health on a snapshot state flow and one-off screen events on a second flow. At construction it
 * reconciles stored credentials: it refreshes them, maps the refresh outcome to a health state and
 * tells the sync hooks whether the connection came back usable. A connect flow asks the broker for
 * a device code, polls for a token within a time and retry budget, and then stores the connection,
 * purging old account data first when the account changed. Every coroutine runs in one supervised
 * scope, and the two job fields let a later action cancel an earlier one.
 */
package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.DeviceCodeResponseDto
import com.dordavan.core.connections.api.DeviceTokenResponseDto
import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.ConnectionError as ErrorKind
import unnamed.RefreshResult2 as RefreshResult
import unnamed.Source3 as ConnectionStatus

public class TraktConnectionService(
  broker: BrokerClient,
  accounts: TraktAuthService,
  store: TraktConnectionStore,
  refresher: ConnectionRefresher,
  entitlementCheck: suspend () -> Long?,
  syncHooks: SyncHooks,
  diagnostics: Analytics,
) : DeviceConnectionService {
  internal val broker: BrokerClient = broker

  private val store: TraktConnectionStore = store

  private val accounts: TraktAuthService = accounts

  private val refresher: ConnectionRefresher = refresher

  /**
   * Called only when a refresh asks for attention; its result becomes graceEndsAt of the ATTENTION
   * snapshot, and null leaves no grace end.
   */
  private val entitlementCheck: suspend () -> Long? = entitlementCheck

  private val syncHooks: SyncHooks = syncHooks

  private val diagnostics: Analytics = diagnostics

  /**
   * Wall-clock milliseconds; both the device-code deadline and the stored token expiry are
   * computed from it.
   */
  private val clock: () -> Long = { System.currentTimeMillis() }

  /**
   * Random.nextDouble gives a value in [0, 1), which spreads poll delays; pollForToken clamps it
   * again before use.
   */
  private val jitter: () -> Double = { Random.nextDouble() }

  /**
   * A SupervisorJob keeps one failed child, such as a connect flow, from cancelling the other
   * coroutines in the scope.
   */
  private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /**
   * Nothing is known before reconcile runs, so observers first see a not-connected state with no
   * username, activity or grace end.
   */
  private val stateFlow: MutableStateFlow<ConnectionSnapshot> =
      MutableStateFlow(
         ConnectionSnapshot(
            health = ConnectionState.NOT_CONNECTED,
            username = null,
            activity = NotSyncedState,
            graceEndsAt = null,
         ),
      )

  private val stateHistory = SnapshotStatusFlow(stateFlow, this)

  /**
   * Holds only the latest screen event (idle, connecting, device code, error or connected); a
   * StateFlow conflates values, so a slow collector sees just the newest one.
   */
  private val eventsFlow: MutableStateFlow<Any> = MutableStateFlow(IdleEvent)

  private val eventsFlowView: StateFlow<Any> = eventsFlow

  /**
   * Job of the connect flow started by start(); cancel() and disconnect() stop it through this
   * reference.
   */
  @Volatile
  private var refreshJob: Job? = null

  /**
   * Job of the startup reconcile, later replaced by the disconnect cleanup, so a disconnect can
   * stop a reconcile that would otherwise write state after it.
   */
  @Volatile
  private var startJob: Job?

  init {
    // Reconcile runs in the background, so the constructor returns at once while the state still
    // shows not connected.
    this.startJob = scope.launch { reconcile() }
  }

  public override fun events(): Flow<ConnectionStatus> = stateHistory

  public override fun getCurrentState(): ConnectionStatus {
      // Reads the snapshot and the time once each, so the returned status is worked out against
      // the moment of the call.
      val snapshot = stateFlow.value
      val now = clock()
      return TraktStatuses.snapshot(
         snapshot.health,
         snapshot.username,
         snapshot.activity,
         snapshot.graceEndsAt,
         now,
      )
   }

  public override fun eventsFlowView(): StateFlow<Any> = eventsFlowView

  public override fun start() {
    // A second start() call replaces the running flow instead of polling two device codes at once;
    // retryBinding true allows one automatic restart after a binding mismatch.
    refreshJob?.cancel()
    refreshJob = scope.launch { requestDeviceCode(true) }
  }

  public override fun cancel() {
    refreshJob?.cancel()
    refreshJob = null
    eventsFlow.value = IdleEvent
    // Only an unfinished connect is rolled back; a connected or broken state is left alone.
    if (stateFlow.value.health == ConnectionState.CONNECTING) {
        setState(state = ConnectionState.NOT_CONNECTED, username = null)
      }
  }

  /**
   * Unlinks the account (the connections screen's disconnect): a connect flow in progress stops,
   * the state becomes not connected, the stored connection goes (the last account is kept, so a
   * reconnect of the same account keeps its data) and the broker revokes its access token
   * (RevokeTraktConnection; like every broker call it carries the licence's entitlement token, so
   * without a licence nothing is sent).
   */
  public fun disconnect() {
    refreshJob?.cancel()
    refreshJob = null
    // Stops a reconcile still running, so it cannot set CONNECTED again after the state is cleared
    // here.
    startJob?.cancel()
    eventsFlow.value = IdleEvent
    // The state changes synchronously, before the store is touched, so observers see the
    // disconnect at once.
    setState(state = ConnectionState.NOT_CONNECTED, username = null)
    startJob = scope.launch {
      // With no readable stored connection there is nothing to remove or revoke, and no event is
      // logged.
      val connection = store.getConnection() ?: return@launch
      store.remove(connection.accountId, connection)
      RevokeTraktConnection(this@TraktConnectionService, connection)()
      diagnostics.log(
         source = EventSource.CONNECTIONS,
         eventName = "connections_trakt_disconnected",
      )
    }
  }

  /**
   * Publishes what the sync engine is doing. Ignored while not connected; otherwise only the
   * activity changes, and health, username and grace end are kept.
   */
  public fun publishSyncActivity(activity: SyncActivity) {
    // update retries the lambda if another writer changes the snapshot between read and write, so
    // the health check and the copy use the same snapshot.
    stateFlow.update { current ->
      if (current.health == ConnectionState.NOT_CONNECTED) current else current.copy(activity = activity)
    }
  }

  /**
   * Replaces the whole snapshot, so activity and grace end go back to their defaults unless
   * passed; callers that must keep the sync activity pass stateFlow.value.activity.
   */
  private fun setState(
    state: ConnectionState,
    username: String?,
    activity: SyncActivity = NotSyncedState,
    graceEndsAt: Long? = null,
  ) {
    stateFlow.value = ConnectionSnapshot(
       health = state,
       username = username,
       activity = activity,
       graceEndsAt = graceEndsAt,
    )
  }

  /**
   * The error event is published first; only a CONNECTING state falls back to not connected, so a
   * failed reconnect attempt leaves an existing connection's health untouched.
   */
  private fun reportFailure(
    kind: ErrorKind,
    canRetry: Boolean,
    holdSeconds: Int?,
  ): Unit {
    eventsFlow.value = ErrorEvent(
       kind,
       canRetry,
       holdSeconds,
    )
    if (stateFlow.value.health == ConnectionState.CONNECTING) {
        setState(state = ConnectionState.NOT_CONNECTED, username = null)
      }
  }

  /**
   * Runs once at startup and decides the first real state: no connection, an unreadable or broken
   * one, or a stored one that is refreshed. Every path that returns early, and the end of the
   * method, reports to the sync hooks.
   */
  private suspend fun reconcile() {
    val connection = store.getConnection()
    if (connection == null) {
        // A stored entry that getConnection cannot read counts as unreadable credentials, and is
        // checked before the reconnect flag.
        if (store.hasConnection()) {
            setState(state = ConnectionState.CREDENTIAL_UNREADABLE, username = null)
            syncHooks.onConnectionRestored()
            syncHooks.onRestoredBroken()
            return
          }

        // The reconnect reason is placed in the username slot of the snapshot.
        if (store.needsReconnect()) {
            setState(
               state = ConnectionState.NEEDS_RECONNECT,
               username = store.getReconnectReason(),
            )
            syncHooks.onConnectionRestored()
            syncHooks.onRestoredBroken()
            return
          }

        // A failed residue purge is only logged, so startup still reaches the not-connected state.
        try {
            syncHooks.purgeDisconnectResidue()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            diagnostics.log(
               source = EventSource.CONNECTIONS,
               eventName = "connections_trakt_residue_purge_failed",
            )
        }

        if (store.getLastAccount() != null) {
            withContext(store.dataStore) { store.clearStoredData() }
          }

        setState(state = ConnectionState.NOT_CONNECTED, username = null)
        return
      }

    // The state is set to CONNECTED before the refresh, so the UI shows the account at once;
    // handleAuthResult then corrects it.
    setState(
       state = ConnectionState.CONNECTED,
       username = connection.username,
       activity = NotSyncedState,
    )
    syncHooks.onConnectionRestored()
    // The refresh may take several attempts; its result alone picks the health, except
    // RefreshNoop, which leaves the CONNECTED set above.
    val result = refreshConnection(connection)
    handleAuthResult(result, connection)
    val current = stateFlow.value
    if (current.health == ConnectionState.CONNECTED) {
        val saved = store.getConnection()
        // Runs when the name or the account UUID is missing, for example a connection stored while
        // the account lookup failed; the account service is asked again and the snapshot keeps the
        // current activity.
        if (saved != null && (current.username == null || saved.accountUuid == null)) {
            val updated = updateConnectionTokens(saved)
            setState(
               state = ConnectionState.CONNECTED,
               username = updated,
               activity = current.activity,
            )
          }
      }

    // Reads the store again because updateConnectionTokens may have rewritten the connection with
    // a fresh UUID or username.
    val finalConnection = store.getConnection()
    if (finalConnection != null) {
        val identity = Progressions.identityOf(
           accountUuid = finalConnection.accountUuid,
           username = finalConnection.username,
        )
        if (identity != null) {
            val dataStore = store.dataStore
            withContext(dataStore) { store.writeIdentity(identity) }
          }
        }

    // DEGRADED and RECONNECT_ADVISED still count as restored; every other health is reported as
    // broken.
    if (connectedStates.contains(stateFlow.value.health)) {
        syncHooks.onRestored()
      } else {
        syncHooks.onRestoredBroken()
      }

  }

  /**
   * Maps each refresh outcome to a health state; only the CONNECTED branches keep the current sync
   * activity, and the others reset it.
   */
  private suspend fun handleAuthResult(
    result: RefreshResult,
    connection: StoredTraktConnection,
  ) {
    when (result) {
        RefreshUnchanged -> {
            setState(
                state = ConnectionState.CONNECTED,
                username = connection.username,
                activity = stateFlow.value.activity,
            )
          }

        is RefreshSuccess -> {
            setState(
                state = ConnectionState.CONNECTED,
                username = result.connection.username,
                activity = stateFlow.value.activity,
            )
          }

        is RefreshFailure -> {
            // The username comes from the connection carried by the failure, not from the one
            // passed in.
            setState(
                state = ConnectionState.RECONNECT_ADVISED,
                username = result.connection.username,
            )
          }

        RefreshDegraded -> {
            setState(
                state = ConnectionState.DEGRADED,
                username = connection.username,
            )
          }

        RefreshNeedsReconnect -> {
            setState(
                state = ConnectionState.NEEDS_RECONNECT,
                username = connection.username,
            )
          }

        RefreshSecureStorageUnavailable -> {
            setState(
                state = ConnectionState.SECURE_STORAGE_UNAVAILABLE,
                username = null,
            )
          }

        RefreshAttention -> {
            // The grace end is looked up only here, and the lookup suspends before the state
            // changes.
            val graceEndsAt = entitlementCheck()
            setState(
                state = ConnectionState.ATTENTION,
                username = connection.username,
                graceEndsAt = graceEndsAt,
            )
          }

        // Leaves the current state exactly as it is.
        RefreshNoop -> {
          }

      }
  }

  /**
   * A refresh flagged as still in flight is taken as interrupted, for example by the process
   * ending, and goes through recovery with a small budget instead of the usual backoff.
   */
  private suspend fun refreshConnection(connection: StoredTraktConnection): RefreshResult {
    return if (store.isRefreshInFlight()) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_refresh_interrupted",
        )
        val interruptBudget = RetryBudget(maxFailures = 2, maxAttempts = 4)
        refresher.recoverConnection(connection, interruptBudget)
      } else {
        refresher.refreshWithBackoff(
           connection = connection,
           force = false,
        )
      }
  }

  /**
   * Starts or restarts the device-code flow; errors surface as ErrorEvent through reportFailure
   * and never throw to the caller.
   */
  private suspend fun requestDeviceCode(retryBinding: Boolean) {
    eventsFlow.value = ConnectingEvent
    // The previous username is kept while connecting, so a reconnecting account stays labelled.
    setState(
       state = ConnectionState.CONNECTING,
       username = stateFlow.value.username,
    )
    val response = broker.callWithRefresh(
       action = { broker.requestDeviceCode() },
       type = "device_code",
    )
    when (response) {
        is BrokerFailure -> {
            if (response.code == FailureCode.RATE_LIMITED) {
                // The wait shown is clamped to 60–300 seconds: no Retry-After gives 60, 20 becomes
                // 60, and 500 becomes 300.
                val waitSeconds = response.retryAfterSeconds ?: 60
                val boundedWait = waitSeconds.coerceIn(60, 300)
                reportFailure(
                   kind = ErrorKind.RATE_LIMITED,
                   canRetry = true,
                   holdSeconds = boundedWait,
                )
                return
              }
            // Failure codes are told apart by their position; positions 6, 8 and 9 are network trouble.
            val errorKind = when (response.code.ordinal) {
                0, 1, 2, 3, 4, 5, 7, 10, 11 -> ErrorKind.GENERIC
                6, 8, 9 -> ErrorKind.NETWORK
                else -> throw NoWhenBranchMatchedException()
              }
            // NOT_ENTITLED and NOT_CONFIGURED are marked not retryable, since retrying would hit
            // the same refusal.
            val canRetry = response.code != FailureCode.NOT_ENTITLED && response.code != FailureCode.NOT_CONFIGURED
            reportFailure(
               kind = errorKind,
               canRetry = canRetry,
               holdSeconds = null,
            )
          }

        is RefreshReconnect -> {
            reportFailure(
               kind = ErrorKind.GENERIC,
               canRetry = true,
               holdSeconds = null,
            )
          }

        is RefreshRetryable -> {
            reportFailure(
               kind = ErrorKind.NETWORK,
               canRetry = true,
               holdSeconds = null,
            )
          }

        is BrokerSuccess -> {
            // The success value is cast to the device-code DTO; polling runs in the same
            // coroutine, so cancelling refreshJob stops it too.
            pollForToken(
               dto = response.value as DeviceCodeResponseDto,
               retryBinding = retryBinding,
            )
          }

      }
  }

  suspend fun pollForToken(dto: DeviceCodeResponseDto, retryBinding: Boolean) {
    val start = clock()
    // The deadline is absolute; for example expiresIn 600 read at start S gives S + 600000 ms.
    val expiresAt = dto.expiresIn * 1000L + start
    eventsFlow.value = deviceCodeEvent(
       code = dto.userCode,
       activationUrl = dto.verificationUrl,
       qrUrl = dto.verificationUrl,
       expiresAt = expiresAt,
    )
    // A reported interval below 1 counts as 1, which keeps the division below away from zero.
    val interval = if (dto.interval < 1) 1 else dto.interval
    // The attempt cap covers every poll the code's lifetime allows plus five; for example
    // expiresIn 600 and interval 5 give 600 / 5 + 5 = 125 attempts.
    val budget = RetryBudget(
       maxFailures = 5,
       maxAttempts = dto.expiresIn / interval + 5,
    )
    // 1 waits before the next poll, 2 polls, 0 handles the poll result.
    var waitStage = 1
    var retryAfterSeconds: Int? = null
    lateinit var polled: BrokerResult
    // The loop leaves only through the expiry check in stage 2 or the budget check in stage 1;
    // every other way out returns from the method.
    while (true) {
        when (waitStage) {
            2 -> {
                if (clock() >= expiresAt) break
                budget.recordAttempt()
                // The stage is set to 0 before the call, so the next pass always reads the polled
                // result just assigned.
                waitStage = 0
                polled = broker.callWithRefresh(
                   action = { broker.pollDeviceToken(dto.deviceCode) },
                   type = "device_token",
                )
                continue
              }

            1 -> {
                if (!budget.hasRetriesLeft()) break
                val currentInterval = dto.interval
                val elapsed = clock() - start
                // After a minute of polling the base interval grows to at least 10 seconds.
                val slowedInterval = elapsed >= 60000L
                val jitterSample = jitter()
                var delayBase = currentInterval
                if (slowedInterval) {
                    delayBase = max(delayBase, 10)
                  }
                if (delayBase < 1) {
                    delayBase = 1
                  }
                val baseMillis = delayBase * 1000L
                // Jitter adds up to 80% of the base; for example interval 5, before one minute,
                // with jitter 0.5, waits 5000 + 2000 = 7000 ms, and after one minute the base is
                // 10000, so up to 18000 ms.
                val randomMillis = (baseMillis * 0.8 * jitterSample.coerceIn(0.0, 1.0)).toLong()
                // A server Retry-After acts as a floor: 30 seconds makes the wait 30000 ms even
                // when base plus jitter is lower.
                val serverFloorMillis = (retryAfterSeconds ?: 0).coerceAtLeast(0) * 1000L
                delay(max(baseMillis + randomMillis, serverFloorMillis))
                waitStage = 2
                continue
              }

            0 -> {
                when (val result = polled) {
                    is BrokerFailure -> {
                        // Failure codes are told apart by their position.
                        when (result.code.ordinal) {
                            3 -> {
                                diagnostics.log(
                                   source = EventSource.CONNECTIONS,
                                   eventName = "connections_connect_binding_mismatch",
                                )
                                // Restarts with a fresh device code only once, because the nested
                                // call passes false.
                                if (retryBinding) {
                                    requestDeviceCode(false)
                                    return
                                  }
                                reportFailure(
                                   kind = ErrorKind.GENERIC,
                                   canRetry = true,
                                   holdSeconds = null,
                                )
                                return
                              }

                            6 -> {
                                budget.recordFailure()
                                // Only this failure code carries a server wait into the next
                                // delay; the other retryable codes clear it.
                                retryAfterSeconds = result.retryAfterSeconds
                                waitStage = 1
                              }

                            7, 8, 9, 11 -> {
                                budget.recordFailure()
                                retryAfterSeconds = null
                                waitStage = 1
                              }

                            0, 1, 2, 4, 5, 10 -> {
                                val canRetry = result.code != FailureCode.NOT_ENTITLED && result.code != FailureCode.NOT_CONFIGURED
                                reportFailure(
                                   kind = ErrorKind.GENERIC,
                                   canRetry = canRetry,
                                   holdSeconds = null,
                                )
                                return
                              }

                            else -> throw NoWhenBranchMatchedException()
                          }
                      }

                    is RefreshReconnect -> {
                        reportFailure(
                           kind = ErrorKind.GENERIC,
                           canRetry = true,
                           holdSeconds = null,
                        )
                        return
                      }

                    is RefreshRetryable -> {
                        budget.recordFailure()
                        retryAfterSeconds = null
                        waitStage = 1
                      }

                    is BrokerSuccess -> {
                        // A reply that is still pending clears the run of failures, so only
                        // consecutive failures count against maxFailures.
                        budget.consecutiveFailures = 0
                        // handlePollStatus returns true once the flow has ended with a connection
                        // or an error event; false keeps polling.
                        if (handlePollStatus(result.value as DeviceTokenResponseDto)) {
                            return
                          }
                        retryAfterSeconds = null
                        waitStage = 1
                      }

                  }
              }

          }
      }

    // A null cause from the budget means the loop ended because the deadline passed, which shows
    // as EXPIRED; otherwise the budget ran out, its cause is logged and the user sees a network
    // error.
    val exhausted = budget.cause()
      ?: run {
          reportFailure(
             kind = ErrorKind.EXPIRED,
             canRetry = true,
             holdSeconds = null,
          )
          return
        }
    diagnostics.log(
       source = EventSource.CONNECTIONS,
       eventName = "connections_poll_budget_${exhausted.name.lowercase(Locale.ROOT)}",
    )
    reportFailure(
       kind = ErrorKind.NETWORK,
       canRetry = true,
       holdSeconds = null,
    )
  }

  /**
   * Only "pending" keeps the poll going; every other status, including unknown ones, ends the
   * flow.
   */
  private suspend fun handlePollStatus(dto: DeviceTokenResponseDto): Boolean {
    when (dto.status) {
        "authorized" -> {
            handleTokenResponse(dto)
            return true
          }

        "pending" -> {
            return false
          }

        "denied" -> {
            reportFailure(
               kind = ErrorKind.DENIED,
               canRetry = true,
               holdSeconds = null,
            )
            return true
          }

        "expired" -> {
            reportFailure(
               kind = ErrorKind.EXPIRED,
               canRetry = true,
               holdSeconds = null,
            )
            return true
          }

        "already_used" -> {
            reportFailure(
               kind = ErrorKind.GENERIC,
               canRetry = true,
               holdSeconds = null,
            )
            return true
          }

        "invalid" -> {
            reportFailure(
               kind = ErrorKind.GENERIC,
               canRetry = true,
               holdSeconds = null,
            )
            return true
          }

        else -> {
            diagnostics.log(
               source = EventSource.CONNECTIONS,
               eventName = "connections_poll_status_unknown",
            )
            reportFailure(
               kind = ErrorKind.GENERIC,
               canRetry = true,
               holdSeconds = null,
            )
            return true
          }

      }
  }

  /**
   * Turns an authorised grant into a stored connection: it checks the fields, resolves the
   * account, purges data left by another account, writes the credentials, then records the
   * identity and publishes the connected state.
   */
  private suspend fun handleTokenResponse(dto: DeviceTokenResponseDto) {
    val accessToken = dto.accessToken
    val refreshToken = dto.refreshToken
    val refreshBinding = dto.refreshBinding
    val expiresIn = dto.expiresIn
    // All four token fields are required; a grant missing any of them is not stored, and the user
    // may retry.
    if (accessToken == null || refreshToken == null || refreshBinding == null || expiresIn == null) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_authorised_incomplete",
        )
        reportFailure(
           kind = ErrorKind.GENERIC,
           canRetry = true,
           holdSeconds = null,
        )
        return
      }

    val authState = accounts.loadAuthState(accessToken)
    val credentials = (authState as? AuthenticatedState)?.credentials
    val connection = storedTraktConnection(
       accessToken = accessToken,
       refreshToken = refreshToken,
       refreshBinding = refreshBinding,
       expiresAtMillis = expiresIn * 1000L + clock(),
       createdAtSeconds = dto.createdAt,
       scope = dto.scope,
       username = credentials?.username,
       accountUuid = credentials?.accountUuid,
    )
    val identity = Progressions.identityOf(
       accountUuid = credentials?.accountUuid,
       username = credentials?.username,
    )
    val hadConnection = store.hasConnection()
    val hadReconnectNeed = store.needsReconnect()
    // A connection counts as first only when there is neither a stored connection nor a pending
    // reconnect.
    val isFirstConnection = !hadConnection && !hadReconnectNeed
    val lastAccount = store.getLastAccount()
    if (credentials == null) {
        // Any state other than UnauthorisedState is taken as a lookup that failed for another
        // reason, shown as a network error rather than a generic one.
        val grantIdentityLookupFailedOpenly = authState != UnauthorisedState
        // Without an identity, the grant is refused whenever data from an earlier account may
        // exist; a failed check counts as data present. Only a first connection with no last
        // account and no retained imports goes ahead without a name.
        val imported = if (!isFirstConnection || lastAccount != null) {
            true
          } else {
            try {
                syncHooks.hasRetainedImportedData() == true
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                true
            }
          }
        if (imported) {
            diagnostics.log(
               source = EventSource.CONNECTIONS,
               eventName = "connections_trakt_grant_identity_unavailable",
            )
            val errorKind = if (grantIdentityLookupFailedOpenly) ErrorKind.NETWORK else ErrorKind.GENERIC
            reportFailure(
               kind = errorKind,
               canRetry = true,
               holdSeconds = null,
            )
            // The unusable grant is revoked, with the wait capped at three seconds.
            withTimeout(3000L) { accounts.revokeConnection(accessToken) }
            return
          }
      }

    try {
        // The same account means an earlier connection and an identity equal to the last recorded
        // account; a null identity never matches.
        val sameAccount = !isFirstConnection && identity != null && identity == lastAccount
        if (isFirstConnection) {
            syncHooks.purgeDisconnectResidue()
          } else if (!sameAccount) {
            // Switching accounts first drops refresh state left by the old account before its
            // other data is purged below.
            withContext(store.dataStore) { store.clearStaleRefreshState() }
          }

        if (!isFirstConnection && !sameAccount) {
            syncHooks.purgeAccountState()
            // A blank UUID is passed as null to purgeProgressRemovals.
            val retainedSubjectId = credentials
              ?.accountUuid
              ?.takeIf {
                it.isNotBlank()
              }
            syncHooks.purgeProgressRemovals(retainedSubjectId)
            diagnostics.log(
               source = EventSource.CONNECTIONS,
               eventName = "connections_trakt_account_state_purged",
            )
          }

        } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_trakt_account_purge_failed",
        )
        reportFailure(
           kind = ErrorKind.GENERIC,
           canRetry = true,
           holdSeconds = null,
        )
        return
      }

    // The connection is written inside runAuthenticated; the outcome's position decides whether to
    // continue or report unavailable secure storage.
    val authenticatedStorage = CredentialAuthenticator.runAuthenticated(
       store.dataStore,
       TraktConnectionStore.traktConnectionKey,
    ) { store.writeConnection(connection) }
    // Position 0 means the connection was stored, position 1 that secure storage refused it.
    when (authenticatedStorage.result.ordinal) {
        0 -> {
          }

        1 -> {
            setState(state = ConnectionState.SECURE_STORAGE_UNAVAILABLE, username = null)
            eventsFlow.value = authenticatedStorage.toErrorEvent()
            return
          }

        else -> throw NoWhenBranchMatchedException()
      }

    // With no identity the stored data is cleared instead, so no earlier account's identity is
    // kept with the new connection.
    if (identity != null) {
        val dataStore = store.dataStore
        withContext(dataStore) { store.writeIdentity(identity) }
      } else {
        withContext(store.dataStore) { store.clearStoredData() }
      }

    val connectedUsername = credentials?.username
    setState(
       state = ConnectionState.CONNECTED,
       username = connectedUsername,
    )
    syncHooks.onConnected()
    // The event needs a label even when the username could not be resolved.
    val accountLabel = connectedUsername ?: "your Trakt account"
    eventsFlow.value = ConnectedEvent(accountLabel)
  }

  /**
   * Rebuilds the stored connection with the username and UUID now returned for its access token,
   * keeping every token field; when the lookup is not authenticated nothing is written and the
   * stored username is returned.
   */
  private suspend fun updateConnectionTokens(connection: StoredTraktConnection): String? {
    val authState = accounts.loadAuthState(connection.accessToken)
    return when (authState) {
        is AuthenticatedState -> {
            val credentials = authState.credentials
            val updatedConnection = storedTraktConnection(
               accessToken = connection.accessToken,
               refreshToken = connection.refreshToken,
               refreshBinding = connection.refreshBinding,
               expiresAtMillis = connection.expiresAtMillis,
               createdAtSeconds = connection.createdAtSeconds,
               scope = connection.scope,
               username = credentials.username,
               accountUuid = credentials.accountUuid,
            )
            store.storeConnection(updatedConnection, false)
            credentials.username
          }

        UnauthorisedState, NoAuthState -> connection.username
      }
  }

  /**
   * Imported data is removed only while no connection is stored and no reconnect is pending; it
   * returns true only when the hooks finish without an exception.
   */
  public suspend fun removeImportedData(): Boolean {
    if (store.hasConnection()) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_trakt_remove_refused_connected",
        )
        return false
      }

    if (store.needsReconnect()) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_trakt_remove_refused_connected",
        )
        return false
      }

    try {
        syncHooks.removeImportedData()
        return true
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        diagnostics.log(
           source = EventSource.CONNECTIONS,
           eventName = "connections_trakt_remove_imported_failed",
        )
        return false
      }
  }

  public companion object {
    /**
     * Health states that still count as a usable link at startup, so reconcile calls onRestored
     * for them and onRestoredBroken for the rest.
     */
    private val connectedStates: Set<ConnectionState> = setOf(
       ConnectionState.CONNECTED,
       ConnectionState.DEGRADED,
       ConnectionState.RECONNECT_ADVISED,
    )
  }
}
