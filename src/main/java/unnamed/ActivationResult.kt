package unnamed

import com.dordavan.core.entitlement.api.ActivateResponse
import com.dordavan.core.entitlement.token.EntitlementClaims

/** How one activation ended, as [ActivationManager.activate] reports it. */
sealed class ActivationResult {
    /** The licence is activated on this device and its token stored. */
    data class Activated(val claims: EntitlementClaims) : ActivationResult()

    /** The licence server refused, with [code]. */
    data class Failed(val code: LicenseErrorCode) : ActivationResult()

    /** A token came back that does not verify for this device and nonce. */
    object TokenInvalid : ActivationResult() {
        override fun toString(): String = "TokenInvalid"
    }

    /** The server could not be reached or read often enough, or the activation had run out. */
    object NoPending : ActivationResult() {
        override fun toString(): String = "NoPending"
    }

    /** The pending activation could not be stored, so none was started. */
    object NoPendingResult : ActivationResult() {
        override fun toString(): String = "NoPendingResult"
    }

    /** The token verified but could not be stored. */
    object PersistFailed : ActivationResult() {
        override fun toString(): String = "PersistFailed"
    }

    /** The device's key store cannot seal and open data, so a licence could not be kept. */
    object StorageUnavailableResult : ActivationResult() {
        override fun toString(): String = "StorageUnavailableResult"
    }
}

/** The name the activation flow gives a refused activation. */
typealias ActivationFailure = ActivationResult.Failed

/** Where one stage of [ActivationFlow] leaves the run. */
sealed class FlowStep

/** The run is over with [result]. */
data class Finished(val result: ActivationResult) : FlowStep()

/** Activation answered; confirm it with a refresh carrying a fresh nonce. */
class Replay(val response: ActivateResponse) : FlowStep() {
    override fun toString(): String = "Replay"
}

/** The server lost the pending activation; activate once more. */
object RetryActivation : FlowStep() {
    override fun toString(): String = "RetryActivation"
}

/** The name the activation's completion block gives [FlowStep]. */
typealias ActivationFlowResult = FlowStep
