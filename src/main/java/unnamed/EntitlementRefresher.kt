package unnamed

import com.dordavan.core.entitlement.api.IntegritySignal
import com.dordavan.core.entitlement.api.RefreshRequest
import java.io.IOException
import java.util.Base64

/**
 * Renews the stored licence with the licence server: sends the activation's refresh token with a
 * fresh nonce, verifies the token that comes back against that nonce, and stores it. A token that
 * does not verify is never stored, so a refresh cannot grant more than verification allows.
 */
class EntitlementRefresher(
    private val store: EntitlementStore,
    private val gateway: EntitlementGateway,
    private val verifier: LicenceTokenVerifier,
    private val reportError: (String) -> Unit,
    private val integritySignals: () -> IntegritySignal?,
    private val readBootTime: () -> BootTimestamp,
    private val versionChecker: VersionChecker,
) {
    suspend fun refresh(): EntitlementRefreshResult {
        val stored = store.loadResponse() ?: return EntitlementRefreshResult.PermanentFailure("not_activated")
        val refreshToken = store.readRefreshToken() ?: return EntitlementRefreshResult.PermanentFailure("no_refresh_token")
        val nonce = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(ByteArray(16).also { RandomSource.secureRandom.nextBytes(it) })
        val boot = readBootTime()
        val outcome = try {
            gateway.refresh(RefreshRequest(stored.keyId, refreshToken, nonce, integritySignals()))
        } catch (e: IOException) {
            return EntitlementRefreshResult.TransientFailure("network")
        }
        return when (outcome) {
            is ServerAnswer -> accept(stored.keyId, outcome.body.token, nonce, boot)
            is ServerRefusal -> refused(outcome.code)
            ServerAnswer.Waiting, ServerAnswer.Polling -> EntitlementRefreshResult.TransientFailure("no_answer")
        }
    }

    private suspend fun accept(activationId: String, token: String, nonce: String, boot: BootTimestamp): EntitlementRefreshResult {
        val verdict = verifier.verifyWithNonce(token, activationId, nonce)
        if (verdict !is LicenceGranted) {
            reportError("entitlement_refresh_token_invalid:${(verdict as? InvalidEntitlement)?.reason?.name}")
            return EntitlementRefreshResult.PermanentFailure("token_invalid")
        }
        versionChecker.saveSticky(verdict.claims)
        // The token's issue time is the trusted time, paired with the boot reading taken before
        // the call.
        val anchor = ClockAnchor(verdict.claims.issuedAt * 1000, boot.millis, boot.bootId)
        val saved = store.replaceToken(activationId, token, anchor, null)
        versionChecker.drain()
        return when (saved) {
            PersistOutcome.SAVED -> EntitlementRefreshResult.Success
            PersistOutcome.FAILED -> {
                reportError("entitlement_refresh_persist_failed")
                EntitlementRefreshResult.TransientFailure("persist_failed")
            }
        }
    }

    private fun refused(code: LicenseErrorCode): EntitlementRefreshResult = when (code) {
        LicenseErrorCode.RATE_LIMITED -> EntitlementRefreshResult.TransientFailure(code.name)
        LicenseErrorCode.UPGRADE_REQUIRED -> {
            versionChecker.invalidate()
            reportError("entitlement_refresh_upgrade_required")
            EntitlementRefreshResult.PermanentFailure(code.name)
        }
        else -> EntitlementRefreshResult.PermanentFailure(code.name)
    }
}
