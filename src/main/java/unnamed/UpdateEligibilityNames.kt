package unnamed

/**
 * The signer check's observation as the updater's eligibility awaits it: the verifier's keysetFlow
 * (PackageSignatureVerifier), completed once by its status listener.
 */
typealias Observation = CompletableDeferred

/** What the observation completes with: the status listener's [SignerObservation]. */
typealias ObservationResult = SignerObservation

/**
 * Whether this device may be offered an update now (see [UpdateEligibility]): it may, or the
 * signer check has not answered yet.
 */
enum class Eligibility {
    ELIGIBLE,
    NOT_YET,
}
