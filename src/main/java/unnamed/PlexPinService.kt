package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The server sessions of the Plex streams that a server remuxes or transcodes (binding 25; the
 * component hands it to the Plex stream resolver as its [PlexSessionRegistry]), by session key,
 * each with the time it was registered by [clock].
 */
class PlexPinService(
    @JvmField val clock: TimeSource,
) : PlexSessionRegistry {
    private val sessions = ConcurrentHashMap<String, Pair<PlexSessionHandle, Long>>()

    override fun register(sessionKey: String, handle: PlexSessionHandle) {
        sessions[sessionKey] = handle to clock.getTimeMillis()
    }

    /** The session registered under [sessionKey], or null. */
    fun session(sessionKey: String): PlexSessionHandle? = sessions[sessionKey]?.first
}
