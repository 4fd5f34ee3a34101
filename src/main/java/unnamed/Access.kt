package unnamed

/**
 * Whether the licence lets the user in: still being decided, allowed, or blocked. The gate and
 * playback wait while it is pending and stop where it is blocked.
 */
sealed interface Access {
    object Pending : Access

    object Allowed : Access

    object Blocked : Access
}

/** [Access.Pending] under the name the gate's combination reads. */
@JvmField
val ResolvingAccess: Access = Access.Pending

/** [Access.Allowed] under the name the gate's combination reads. */
@JvmField
val AllowedAccess: Access = Access.Allowed

/** [Access.Blocked] under the name the gate's combination reads. */
@JvmField
val BlockedAccess: Access = Access.Blocked

/** The licence decision as the gate weighs it. */
enum class GateState {
    Resolving,
    Allowed,
    Blocked,
}
