package unnamed

/** The update coordinator's names of the updater status's parts (UpdaterStatus.java's names). */
typealias Urgency = FreshnessLevel

typealias ActivationState = UpdaterActivity

typealias ReleaseOffer = UpdateOffer

/** The outcome of an update check (a verified listing, a failure, or a blocked check). */
typealias ReleaseOutcome = UpdaterLastCheck
