package unnamed

/**
 * Why a piece of work failed. The mirror's publish refuses with [STRUCTURAL] (the generation or
 * the instance state is not what a publish needs) or [UNPROVABLE_PRESERVE] (resident rows would
 * be lost); the metadata client reports its HTTP failures with the other kinds.
 */
enum class FailureReason {
    STRUCTURAL,
    UNPROVABLE_PRESERVE,
    MALFORMED_BODY,
    INVALID_REQUEST,
    RATE_LIMITED,
    UPSTREAM_UNAVAILABLE,
    SERVER_ERROR,
    NETWORK,
}
