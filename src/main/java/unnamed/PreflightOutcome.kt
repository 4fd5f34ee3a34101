package unnamed

/**
 * What the publish preflight found before a source's catalog is staged: enough disk space, too
 * little, or no way to tell (which stops the publish too).
 */
sealed interface PreflightOutcome {
    /** Free space is below what staging and publishing the source need; [reason] has the figures. */
    data class InsufficientDiskResult(val reason: String) : PreflightOutcome

    /** The free space could not be read. */
    data class PreflightFailure(val reason: String) : PreflightOutcome

    object PreflightPassed : PreflightOutcome
}

// The preflight's own names for its outcomes.
typealias StorageCheckOk = PreflightOutcome.PreflightPassed
typealias StorageCheckInsufficient = PreflightOutcome.InsufficientDiskResult
typealias StorageCheckUnknown = PreflightOutcome.PreflightFailure

/** The preflight's outcome for [instance], as the publish workflow reads it. */
suspend fun PublishPreflight.check(instance: com.dordavan.source.api.SourceInstance): PreflightOutcome =
    checkApproval(instance) as PreflightOutcome
