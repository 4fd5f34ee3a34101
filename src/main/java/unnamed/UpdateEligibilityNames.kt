package unnamed

/**
 * The signer check's observation as the updater's eligibility awaits it: the verifier's keysetFlow
 * (PackageSignatureVerifier), completed once by its status listener.
 */
typealias Observation = CompletableDeferred

/** What the observation completes with: the status listener's [SignerObservation]. */
typealias ObservationResult = SignerObservation

/**
 * Whether the updater may work on this device, from the signer check (see [UpdateEligibility]):
 * it may, the signer check has not answered yet, or it may not. UpdateEligibility names the first
 * two ELIGIBLE and NOT_YET; the update coordinator switches on all three.
 */
enum class EligibilityMode {
    ACTIVE,
    AWAITING_SIGNER,
    INELIGIBLE,
    ;

    companion object {
        /** UpdateEligibility's name of [ACTIVE]. */
        @JvmField
        val ELIGIBLE = ACTIVE

        /** UpdateEligibility's name of [AWAITING_SIGNER]. */
        @JvmField
        val NOT_YET = AWAITING_SIGNER
    }
}

/** UpdateEligibility's name of [EligibilityMode]. */
typealias Eligibility = EligibilityMode
