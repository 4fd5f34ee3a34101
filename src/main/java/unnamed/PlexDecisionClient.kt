package unnamed

import com.dordavan.source.plex.PlexConfig

/**
 * Asks a Plex server how this client can play a part: directly, remuxed or transcoded. The stream
 * resolver turns the answer into stream options.
 */
interface PlexDecisionClient {
    /** The server's decision for one part of an item; the resolver plays its selected stream. */
    suspend fun requestDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexDecision

    /** The selected stream of the decision for one part, or null when the server gives none. */
    suspend fun requestPartDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexStreamDecision?
}

/**
 * One part to decide on: the item's rating key, the media and part indexes in the item, the part
 * key, the client session the decision belongs to and, when resuming, the start offset.
 */
data class PlexDecisionRequest(
    val ratingKey: String,
    val mediaIndex: Int,
    val partIndex: Int,
    val partKey: String,
    val clientSessionId: String,
    val offset: Long?,
)

/** A server's decision for a part: the streams it offers. */
data class PlexDecision(val streams: List<PlexStreamDecision>)

/**
 * One stream of a decision: whether the server selected it, the URL and headers to play it with,
 * and how the server delivers it.
 */
data class PlexStreamDecision(
    val selected: Boolean,
    val url: String,
    val headers: Map<String, String>,
    val mode: PlexDecisionMode,
)

/** How the server delivers a stream. The order is the one the stream resolver maps from. */
enum class PlexDecisionMode {
    DIRECT_PLAY,
    DIRECT_STREAM,
    TRANSCODE,
}
