package unnamed

/**
 * Why a piece of work failed. The mirror's publish refuses with [STRUCTURAL] (the generation or
 * the instance state is not what a publish needs) or [UNPROVABLE_PRESERVE] (resident rows would
 * be lost); the metadata client reports its HTTP failures with the other kinds. The update
 * installer's reasons (from [INSTALLER_INERT] on; InstallErrorSwitchMap lists the same set as
 * UpdateFailure) carry a [category]: what the installer does about them besides failing.
 */
enum class FailureReason(@JvmField val category: FailureCategory = FailureCategory.NONE) {
    STRUCTURAL,
    UNPROVABLE_PRESERVE,
    MALFORMED_BODY,
    INVALID_REQUEST,
    RATE_LIMITED,
    UPSTREAM_UNAVAILABLE,
    SERVER_ERROR,
    NETWORK,

    // --- the update installer's reasons ---
    INSTALLER_INERT,
    VERSION_STOPPED,
    BUDGET_EXHAUSTED,
    APK_URL_REFUSED(FailureCategory.HARD_STOP),
    STAGING_IO(FailureCategory.RETRYABLE),
    INSUFFICIENT_SPACE(FailureCategory.RETRYABLE),
    DOWNLOAD_UNREACHABLE(FailureCategory.RETRYABLE),
    DOWNLOAD_LENGTH_MISMATCH(FailureCategory.HARD_STOP),
    INTEGRITY_HASH(FailureCategory.HARD_STOP),
    ARCHIVE_UNREADABLE(FailureCategory.HARD_STOP),
    ARCHIVE_PACKAGE(FailureCategory.HARD_STOP),
    ARCHIVE_VERSION(FailureCategory.HARD_STOP),
    ARCHIVE_MULTIPLE_SIGNERS(FailureCategory.HARD_STOP),
    SIGNER_MISMATCH(FailureCategory.HARD_STOP),
    SIGNER_UNVERIFIABLE(FailureCategory.HARD_STOP),
    CANCELLED(FailureCategory.RETRYABLE),
    SESSION_IO(FailureCategory.RETRYABLE),
    SESSION_REHASH(FailureCategory.RETRYABLE),
    INSTALL_BLOCKED,
    INSTALL_ABORTED(FailureCategory.RETRYABLE),
    INSTALL_INCOMPATIBLE(FailureCategory.INCOMPATIBLE),
    INSTALL_STORAGE(FailureCategory.RETRYABLE),
    INSTALL_FAILED,
    BUSY,
    CANDIDATE_NOT_ZIP(FailureCategory.HARD_STOP),
    DOWNLOAD_OVERSIZE(FailureCategory.HARD_STOP),
    DOWNLOAD_SHORT(FailureCategory.RETRYABLE),
}

/**
 * What the update installer does about a failure, by ordinal: [NONE] only fails, [RETRYABLE]
 * gives the download budget's attempt back, [HARD_STOP] records the version as not to be tried
 * again, [INCOMPATIBLE] records that this installed build cannot install updates. This project's
 * choice of categories: transient local or network trouble is retryable, anything wrong with the
 * APK itself (size, hash, package, version, signers, a refused URL) stops that version.
 */
enum class FailureCategory {
    NONE,
    RETRYABLE,
    HARD_STOP,
    INCOMPATIBLE,
}
