package unnamed

/**
 * The Plex account link service (binding 26): it keeps the link between a signed-in Plex account
 * and the app, with [clock] the time its token checks are measured against. No first-commit file
 * reads the binding yet; its calls come with the callers that make them.
 */
class PlexLinkService(
    @JvmField val clock: TimeSource,
)
