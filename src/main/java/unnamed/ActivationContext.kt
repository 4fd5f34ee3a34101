package unnamed

import com.dordavan.core.entitlement.token.EntitlementClaims
import java.util.Base64
import kotlinx.coroutines.delay

/** The activation flow's view of the [ActivationManager] that runs it. */
typealias ActivationContext = ActivationManager

/** Where a confirmed activation is kept: the manager's secure entitlement store. */
val ActivationManager.receipts: EntitlementStore get() = secureStore

/** Wall-clock time now, in milliseconds since the epoch. */
fun ActivationManager.nowSupplier(): Long = System.currentTimeMillis()

/** The pause before asking the licence server again. */
suspend fun ActivationManager.refreshCallback(delayMillis: Long) = delay(delayMillis)

/** Drops a pending activation that has run out, as the entitlement manager does before each reload. */
suspend fun ActivationManager.sync() {
    expirePending()
}

/** How long ago this activation was started, as [PendingActivation.elapsedMillis] measures it. */
fun PendingActivation.ageMillis(nowMillis: Long, nowBoot: BootTimestamp): Long = elapsedMillis(nowMillis, nowBoot)

/** What the licence grants, as stored with it: its tier. */
val EntitlementClaims.grants: String get() = tier

/** URL-safe base64 without padding, the form nonces travel in. */
fun ByteArray.encodeBase64(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(this)

/** The name the app's bindings give the pending-activation store. */
typealias PendingStore = LicenseActivationStore

/** Confirms an activation with the token a refresh returned; the completion block's name for [ActivationFlow.confirm]. */
suspend fun ActivationFlow.completeActivation(
    response: com.dordavan.core.entitlement.api.ActivateResponse,
    token: String,
    nonce: String,
): FlowStep = confirm(response, token, nonce)
