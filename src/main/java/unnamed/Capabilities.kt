package unnamed

/**
 * Which capabilities of a connected service are switched on (the "scrobble_playback",
 * "send_watched_changes" ... switches). The outbox dispatcher asks it before it sends; the
 * connections modules build it as a [KeyPresenceChecker] over a service's stored switches.
 * [KeyLookup] is the same type under the name its implementation names.
 */
interface Capabilities {
    /** Whether the switch [key] is on; a switch never set counts as off. */
    suspend fun hasKey(key: String): Boolean

    /** Whether the capability [key] is on: the same answer as [hasKey]. */
    suspend fun supports(key: String): Boolean = hasKey(key)

    /** The modules touch it before they build a checker; it carries nothing. */
    companion object
}
