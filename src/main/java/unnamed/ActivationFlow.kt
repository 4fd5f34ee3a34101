/*
 * Runs a licence activation against a server in two stages. The first is an activate call whose
 * returned token is verified against the nonce sent with it. The second is a refresh call whose
 * token is verified again and persisted as a receipt. runActivation chains the stages through
 * FlowStep values: activate yields Replay carrying the server response, and refresh yields either
 * Finished or RetryActivation, which restarts activate. Instance counters cap activate calls,
 * conflict retries and replays for the flow's whole lifetime, while backoffStep is reset at the
 * start of each stage.
 */
package unnamed

import com.dordavan.core.entitlement.api.ActivateRequest
import com.dordavan.core.entitlement.api.ActivateResponse
import com.dordavan.core.entitlement.api.RefreshRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.ServerAnswer as SuccessResult
import unnamed.ServerRefusal as FailureResult

/**
 * One instance should drive one activation, since its retry counters are never reset and carry
 * over when runActivation loops back to activate.
 */
class ActivationFlow(
    private val context: ActivationContext,
    private val key: String,
    private val device: PendingActivation,
) {
    /**
     * Counts activate calls made by nextAttempt, including those after a RetryActivation; the
     * seventh call is refused.
     */
    private var attempts = 0
    /**
     * Allows exactly one extra attempt after an ACTIVATION_CONFLICT per instance.
     */
    private var conflictRetried = false
    /**
     * Allows at most one RetryActivation per instance after NONCE_EXPIRED.
     */
    private var replayed = false
    /**
     * Drives waitBeforeRetry; reset by both activate and refresh so each stage gets its own two
     * waits.
     */
    private var backoffStep = 0

    suspend fun activate(): FlowStep {
        backoffStep = 0
        while (true) {
            // The nonce is kept so verify can check that the token answers this very request.
            val (nonce, outcome) = nextAttempt() ?: return ceilingReached()
            // Cancellation is checked after the network call, before acting on its answer.
            coroutineContext.ensureActive()
            when (outcome) {
                is SuccessResult -> {
                    val envelope = outcome.body
                    val verdict = context.deviceInfo.verify(envelope.token, envelope.activationId, nonce)
                    if (verdict !is LicenceGranted) {
                        // When verdict is not a LicenceFailure the safe call yields null, so the
                        // report ends in "null".
                        context.errorReporter("entitlement_activation_token_invalid:${(verdict as? LicenceFailure)?.reason?.name}")
                        // Unlike the same failure in confirm, this return skips settle, so the
                        // pending activation stays stored.
                        return Finished(ActivationResult.TokenInvalid)
                    }
                    context.scope.saveSticky(verdict.claims)
                    context.scope.drain()
                    // Replay hands the response to runActivation, which passes it to refresh.
                    return Replay(envelope)
                }
                is FailureResult -> when (outcome.code) {
                    LicenseErrorCode.INVALID_KEY -> return Finished(ActivationFailure(outcome.code))
                    LicenseErrorCode.ACTIVATION_CONFLICT ->
                        if (conflictRetried) {
                            context.errorReporter("entitlement_activation_conflict_final")
                            return Finished(settle(ActivationFailure(outcome.code)))
                        } else {
                            conflictRetried = true
                            context.errorReporter("entitlement_activation_conflict_retry")
                            // Waits once with 2000 before looping for a second activate call,
                            // which still counts toward the six-call ceiling.
                            context.refreshCallback(2000)
                        }
                    LicenseErrorCode.UPGRADE_REQUIRED -> return Finished(
                        reportAndRequireUpgrade("entitlement_activation_upgrade_required")
                    )
                    else -> return Finished(settle(ActivationFailure(outcome.code)))
                }
                SuccessResult.Waiting, SuccessResult.Polling -> {
                    // Waiting or polling answers get at most two retries; after that the flow ends
                    // as NoPending.
                    if (!waitBeforeRetry()) return Finished(ActivationResult.NoPending)
                }
            }
        }
    }

    suspend fun refresh(activated: ActivateResponse): FlowStep {
        backoffStep = 0
        var nonce = newNonce()
        var outcome = context.settings.refresh(RefreshRequest(activated.activationId, activated.refreshToken, nonce, null))
        while (true) {
            // A successful answer skips the cancellation check so confirm always runs once a token
            // arrives.
            if (outcome !is SuccessResult) coroutineContext.ensureActive()
            when (outcome) {
                is SuccessResult -> {
                    val token = outcome.body.token
                    // Verification and storage of the confirmation run to the end even if the caller is cancelled.
                    return withContext(NonCancellable) {
                        confirm(activated, token, nonce)
                    }
                }
                is FailureResult -> when (outcome.code) {
                    LicenseErrorCode.NONCE_EXPIRED -> {
                        if (!replayed) {
                            // Age is measured from the pending activation using wall time and the
                            // boot snapshot.
                            val age = device.ageMillis(context.nowSupplier(), context.bootSupplier())
                            // A fresh activation is tried once, and only while the pending one is recent.
                            if (age >= 0L && age < 600_000L) {
                                replayed = true
                                context.errorReporter("entitlement_activation_replay_after_404")
                                return RetryActivation
                            }
                        }
                        return Finished(settle(ActivationFailure(outcome.code)))
                    }
                    LicenseErrorCode.INVALID_KEY -> return Finished(ActivationResult.NoPending)
                    LicenseErrorCode.UPGRADE_REQUIRED -> return Finished(
                        reportAndRequireUpgrade("entitlement_activation_confirm_upgrade_required")
                    )
                    else -> return Finished(settle(ActivationFailure(outcome.code)))
                }
                SuccessResult.Waiting, SuccessResult.Polling -> {
                    if (!waitBeforeRetry()) return Finished(ActivationResult.NoPending)
                    // Each re-sent refresh gets a fresh nonce, and the local nonce is updated so
                    // confirm verifies against it.
                    nonce = newNonce()
                    outcome = context.settings.refresh(RefreshRequest(activated.activationId, activated.refreshToken, nonce, null))
                }
            }
        }
    }

    suspend fun confirm(activated: ActivateResponse, token: String, nonce: String): FlowStep {
        // Boot data is read before verification and paired with the token's issue time in the
        // clock anchor.
        val boot = context.bootSupplier()
        val verdict = context.deviceInfo.verify(token, activated.activationId, nonce)
        if (verdict !is LicenceGranted) {
            context.errorReporter("entitlement_activation_token_invalid:${(verdict as? LicenceFailure)?.reason?.name}")
            return Finished(settle(ActivationResult.TokenInvalid))
        }
        val claims = verdict.claims
        context.scope.saveSticky(claims)
        // issuedAt is scaled by 1000, so a value of 5 becomes 5000, alongside the boot elapsed
        // time and boot count.
        val anchor = ClockAnchor(claims.issuedAt * 1000, boot.elapsedMillis, boot.bootCount)
        val now = context.nowSupplier()
        val persisted = context.receipts.persist(
            activated.activationId,
            activated.refreshToken,
            token,
            anchor,
            now,
            claims.grants,
        )
        // drain runs after persist whether or not the save succeeded.
        context.scope.drain()
        val result = when (persisted) {
            PersistOutcome.SAVED -> {
                // On success the pending activation is cleared directly; the failure path clears
                // it through settle.
                context.clearPending()
                ActivationResult.Activated(claims)
            }
            PersistOutcome.FAILED -> {
                context.errorReporter("entitlement_activation_persist_failed")
                settle(ActivationResult.PersistFailed)
            }
        }
        return Finished(result)
    }

    suspend fun waitBeforeRetry(): Boolean {
        // step takes the old value, so the calls pass 1000 shl 0 = 1000, then 1000 shl 1 = 2000;
        // the third call returns false without waiting.
        val step = backoffStep++
        if (backoffStep > 2) return false
        context.refreshCallback(1000L shl step)
        return true
    }

    suspend fun runActivation(): ActivationResult {
        var step = activate()
        while (true) {
            step = when (step) {
                is Finished -> return step.result
                is Replay -> refresh(step.response).let { replay ->
                    when (replay) {
                        is Finished -> return replay.result
                        is Replay -> error("the confirm stage never issues")
                        // A replay restarts activate with the same counters, so conflictRetried
                        // and attempts still limit it.
                        RetryActivation -> activate()
                    }
                }
                RetryActivation -> error("the activate stage never asks for a replay")
            }
        }
    }

    // Clears the stored pending activation, then hands the outcome back.
    suspend fun settle(outcome: ActivationResult): ActivationResult {
        context.clearPending()
        return outcome
    }

    suspend fun reportAndRequireUpgrade(what: String): ActivationResult {
        // Invalidates the scope before reporting; neither path that uses this clears the pending
        // activation.
        context.scope.invalidate()
        context.errorReporter(what)
        return ActivationFailure(LicenseErrorCode.UPGRADE_REQUIRED)
    }

    private suspend fun nextAttempt(): Pair<String, ServerOutcome<ActivateResponse>>? {
        // Returns null after six calls, which activate turns into the call-ceiling result.
        if (attempts >= 6) return null
        attempts++
        val nonce = newNonce()
        val outcome = context.settings.activate(ActivateRequest(key, device.hints, nonce, device.activationId))
        return nonce to outcome
    }

    private fun ceilingReached(): Finished {
        context.errorReporter("entitlement_activation_call_ceiling")
        return Finished(ActivationResult.NoPending)
    }

    /**
     * Each nonce is 16 bytes from RandomSource.secureRandom, Base64-encoded.
     */
    private fun newNonce(): String = ByteArray(16).also { RandomSource.secureRandom.nextBytes(it) }.encodeBase64()
}
