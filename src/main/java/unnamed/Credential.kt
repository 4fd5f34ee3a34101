package unnamed

/**
 * What one check of a device sign-in code says ([DeviceSource.checkPin], read by PlexCodePoller's
 * loop): [AuthToken] once the account has linked the code, [PinPending] while it waits to be
 * entered, [PinExpired] when the code is gone, [PinCheckFailed] when the check itself failed.
 */
interface Credential

/** The code has not been entered on another device yet. */
object PinPending : Credential

/** The code expired, or the sign-in service no longer knows it; a new code is needed. */
object PinExpired : Credential

/** The check could not be made (no network, a server error); the code may still be linked later. */
class PinCheckFailed(@JvmField val message: String) : Credential
