package unnamed

/**
 * Keeps the server sessions of remuxed and transcoded streams, so that each can be stopped later
 * by its key.
 */
interface PlexSessionRegistry {
    fun register(sessionKey: String, handle: PlexSessionHandle)
}

/** Settings the Plex stream resolver is made with; it reads none of them yet. */
class PlexResolverOptions

/** A part found in an item: its media and part indexes, and the media and part themselves. */
data class PartMatch(
    val mediaIndex: Int,
    val partIndex: Int,
    val media: com.dordavan.source.plex.internal.PlexMedia,
    val part: com.dordavan.source.plex.internal.PlexPart,
)
