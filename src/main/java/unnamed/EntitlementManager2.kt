/*
 * Serialises activation, refresh and token reads behind one mutex, and republishes the entitlement
 * state after each change. Activation and refresh hand off to their collaborators, and then
 * fetchAndVerify reloads the stored response. It builds a grant from that response using the
 * current boot timestamp, persists clock data, sets the licensed version range and pushes the
 * mapped result into resultFlow. buildGrant anchors the token's times to the boot clock, verifies
 * the token and classifies it by its issue and expiry seconds. Kotlin's Mutex is not reentrant, so
 * the private helpers never lock and rely on the public caller holding it.
 */
package unnamed

import com.dordavan.core.entitlement.api.DeviceHints
import com.dordavan.core.entitlement.token.EntitlementClaims
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.ClockFunction as Clock2
import unnamed.EntitlementGrant as NodeSetHolder
import unnamed.SystemBootClock as DefaultClock
import unnamed.StoredEntitlement as ActivateResponse
import unnamed.LicenceResult as LicenceStatus

/** Coordinator: wires activate/refresh/read flows, guarded by a single mutex. */
class EntitlementManager2(
  private val store: EntitlementStore,
  private val verifier: LicenceTokenVerifier,
  private val activateDevice: ActivationManager,
  private val refreshEntitlement: EntitlementRefresher,
  private val deviceSource: Clock2<BootTimestamp>,
  private val versionFloor: VersionChecker
) {

  /**
   * Time base that toResult uses to restate a remaining span; it is fixed to DefaultClock and not
   * passed in through the constructor.
   */
  private val clockSource: Clock2<Long> = DefaultClock

  /**
   * Starts as Loading and changes only when fetchAndVerify publishes; loadEntitlement computes a
   * result without touching it.
   */
  private val resultState = MutableStateFlow<GrantResult>(GrantResult.Loading)
  val resultFlow: StateFlow<GrantResult> = resultState.asStateFlow()

  private val scope = Mutex()

  suspend fun activate(licenseKey: String, hints: DeviceHints): ActivationResult {
    scope.withLock {
      val raw = activateDevice.activate(licenseKey, hints)
      // A failed activation records only the boot time, with no expiry, and leaves the published
      // state unchanged; any other outcome reloads and republishes the stored entitlement.
      when (raw) {
        is ActivationResult.Failed -> {
          withContext(Dispatchers.IO) {
            store.saveClock(deviceSource.now(), null)
          }
        }

        else -> fetchAndVerify()
      }
      return raw
    }
  }

  suspend fun refresh(): EntitlementRefreshResult {
    scope.withLock {
      val result = refreshEntitlement.refresh()
      // Runs whatever refresh returned, so a failed refresh still republishes the state currently
      // in the store.
      fetchAndVerify()
      return result
    }
  }

  suspend fun readStoredToken() = scope.withLock { store.readToken() }

  private fun toResult(
    to: ActivateResponse?,
    l: NodeSetHolder?
  ): GrantResult {

    if (to == null)
      return GrantResult.None

    val s = l?.second as LicenceStatus?
    val m = l?.first as TimeWindow?

    val raw = buildResult(to, s, m)

    // Example: value 10_000 and nowMs 4_000 leave 6_000, and with clockSource at 100_000 the
    // published value becomes 106_000.
    return if (raw is TimeSpanResult && m != null) {
      val tokenOffsetSeconds = raw.value - m.nowMs  // time left until the deadline
      val sinceBootSeconds = clockSource.now() + tokenOffsetSeconds  // the same deadline on clockSource's time base
      TimeSpanResult(sinceBootSeconds)
    } else {
      raw
    }
  }

  // Reloads the stored response, persists its clock data and publishes the result; callers hold the mutex.
  private suspend fun fetchAndVerify() {
    // The boot timestamp is read only after these three calls, and every later step uses that
    // single reading.
    store.initialize()
    activateDevice.sync()
    versionFloor.check()
    val boot = deviceSource.now()
    val response = store.loadResponse()
    val grant = response?.let { buildGrant(it, boot) }
    if (response != null) {
      store.saveClock(boot, expiryMillis(response))
      val window = grant?.first as TimeWindow?
      if (window != null) {
        store.markValidated(window.minimumSkewMs)
      }
    }
    val status = grant?.second as LicenceStatus?
    val claims: EntitlementClaims? = when (status) {
      null -> null
      is LicenceGranted -> status.claims
      is InvalidEntitlement -> status.claims
    }
    // With no claims, as when there is no response or no token, the licensed range is set to null.
    versionFloor.licensedRange.set(
      claims?.let { VersionRange(parseVersion(it.minVersion), parseVersion(it.maxVersion)) }
    )
    val result = toResult(response, grant)
    resultState.value = result
  }

  /**
   * Same grant computation as fetchAndVerify, but without the mutex, without persisting anything
   * and without publishing to resultFlow.
   */
  suspend fun loadEntitlement(): GrantResult {
    val response = store.loadResponse()
    val boot = deviceSource.now()

    val grantData = response?.let { buildGrant(it, boot) }
    return toResult(
      to = response,
      l = grantData
    )
  }

  private fun buildGrant(
    to: ActivateResponse,
    nowBoot: BootTimestamp,
  ): NodeSetHolder {
    // With no server time, accepted token or receive time, the grant carries neither a window nor
    // a status.
    val tokenExpMs = expiryMillis(to) ?: return NodeSetHolder(null, 7, null)
    // A stored anchor wins; otherwise a new one pins tokenExpMs to the current boot elapsed time
    // and sequence.
    val x = to.anchor ?: ClockAnchor(tokenExpMs, nowBoot.elapsedMs, nowBoot.sequence)
    val nowMs = x.compute(nowBoot)
    val claims: LicenceStatus? = to.token?.let { token ->
      when (val verdict = verifier.verify(token, to.keyId)) {
        is TokenRejected -> verdict.status
        is TokenAccepted -> {
          val c = verdict.claims
          // Claims are in seconds, hence the multiplication by 1000; a token whose expiry equals
          // nowMs counts as expired.
          when {
            (c.issuedAt * 1000) > nowMs -> InvalidEntitlement(TokenErrorCode.NOT_YET_VALID, c)
            (c.expiresAt * 1000) <= nowMs -> InvalidEntitlement(TokenErrorCode.EXPIRED, c)
            else -> LicenceGranted(c)
          }
        }
      }
    }
    val tokenIssMs = claims?.let { c ->
      when (c) {
        is LicenceGranted -> c.claims.issuedAt * 1000
        is InvalidEntitlement -> c.claims?.let { it.issuedAt * 1000 }
      }
    }
    val serverSkew = to.serverTimeMs ?: tokenExpMs

    // Example: serverSkew 5_000, nowMs 8_000 and issue time 3_000 give 3_000; without an issue
    // time, Long.MAX_VALUE drops out of the minimum.
    val effectiveSkew = minOf(
      serverSkew,
      minOf(nowMs, tokenIssMs ?: Long.MAX_VALUE)
    )
    val skew = TimeWindow(
      minimumSkewMs = effectiveSkew,
      nowMs = nowMs
    )
    return NodeSetHolder(skew, 7, claims)
  }

  /**
   * Takes the lock itself, so it must not be called from code that already holds it.
   */
  suspend fun checkVersionFloor() = scope.withLock {
    fetchAndVerify()
  }

  suspend fun storeEntitlement() {
    scope.withLock {
      val bootTime = deviceSource.now()
      store.saveClock(bootTime, null)
    }
  }

  private fun expiryMillis(to: ActivateResponse): Long? {
    // Order of precedence: server time, then the accepted token's issue time in milliseconds, then
    // the receive time; a rejected token falls through to receivedAtMs.
    val x = to.serverTimeMs ?: to.token?.let { token ->
      val ok = verifier.verify(token, to.keyId) as? TokenAccepted
      ok?.claims?.issuedAt?.times(1_000)
    }
      ?: to.receivedAtMs
    return x
  }

  // ---- Members other files call (entitle5) ----

  /** The update guard's refresh (BindingFactory's reference "checkStatus"): the manager's [refresh]. */
  suspend fun checkStatus(): EntitlementRefreshResult = refresh()
}
