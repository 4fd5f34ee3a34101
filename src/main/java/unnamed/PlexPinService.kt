package unnamed

/**
 * The Plex PIN sign-in service (binding 25): a PIN is requested, shown to the user and polled
 * until the account links it or it expires. [clock] is the time its expiry is measured against.
 * No first-commit file reads the binding yet; its calls come with the callers that make them.
 */
class PlexPinService(
    @JvmField val clock: TimeSource,
)
