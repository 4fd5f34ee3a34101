package unnamed

import com.dordavan.source.plex.PlexConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** What a Plex stream option may do, read from the server's configuration. */
object PlexCapabilities {
    /**
     * The origins (scheme, host and port) the server's token may be sent to with a stream: the
     * server URL's and every connection's. URLs that don't parse are left out.
     */
    fun forConfig(config: PlexConfig): Set<String> {
        val urls = listOf(config.serverUrl) + config.connections.map { it.uri }
        return urls.mapNotNullTo(LinkedHashSet()) { url -> url?.toHttpUrlOrNull()?.let { origin(it) } }
    }

    private fun origin(url: okhttp3.HttpUrl): String = "${url.scheme}://${url.host}:${url.port}"
}
