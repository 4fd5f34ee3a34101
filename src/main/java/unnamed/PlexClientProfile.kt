package unnamed

/** What this client tells a Plex server about itself when it asks for a playback decision. */
interface PlexClientProfile {
    /** The client identification sent with the request. */
    fun clientInfo(): PlexClientInfo
}

/** The Plex server a decision is asked of; the stream resolver only passes it on to the client. */
interface PlexServer

/** The server of a saved Plex source, by the address its streams are asked of. */
data class PlexServerAddress(val url: String) : PlexServer
