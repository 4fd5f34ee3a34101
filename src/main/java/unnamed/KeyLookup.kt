package unnamed

/**
 * [Capabilities] under the name [KeyPresenceChecker], its one implementation, gives it: which
 * capabilities of a connected service are switched on.
 */
interface KeyLookup : Capabilities
