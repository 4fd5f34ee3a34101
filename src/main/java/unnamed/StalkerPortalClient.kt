package unnamed

import com.dordavan.source.stalker.StalkerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

/**
 * Talks to a Stalker (Ministra) middleware portal as a set-top box would: a handshake gives a
 * token, then `load.php` / `portal.php` calls (`type`, `action`, `JsHttpRequest=1-xml`) answer
 * with `{"js": ...}`. The box identity (MAC, language, time zone) goes in a cookie; tokens are
 * kept per portal and MAC, and renewed once when the portal refuses one.
 */
class StalkerPortalClient(
    private val httpClient: Call.Factory,
    private val json: Json,
) {
    private class Session(val endpoint: HttpUrl, val token: String)

    private val mutex = Mutex()
    private val sessions = HashMap<String, Session>()

    /** The `js` part of one portal call; JsonNull when the portal sends none. */
    suspend fun call(config: StalkerConfig, type: String, action: String, parameters: Map<String, String> = emptyMap()): JsonElement {
        var session = session(config, renew = false)
        try {
            return send(config, session.endpoint, session.token, type, action, parameters)
        } catch (e: PortalAuthException) {
            session = session(config, renew = true)
            return send(config, session.endpoint, session.token, type, action, parameters)
        }
    }

    private suspend fun session(config: StalkerConfig, renew: Boolean): Session {
        val key = config.portalUrl + "\n" + config.macAddress
        mutex.withLock {
            val cached = sessions[key]
            if (cached != null && !renew) return cached
        }
        val session = handshake(config)
        mutex.withLock { sessions[key] = session }
        return session
    }

    /** Tries the portal's usual endpoints until one hands out a token. */
    private suspend fun handshake(config: StalkerConfig): Session {
        var failure: Exception? = null
        for (endpoint in endpointsOf(config.portalUrl)) {
            try {
                val js = send(config, endpoint, null, "stb", "handshake", emptyMap())
                val token = (js as? JsonObject)?.text("token")
                if (token != null) {
                    // get_profile registers the box with the portal; some portals refuse later calls without it.
                    runCatching { send(config, endpoint, token, "stb", "get_profile", profileParameters(config)) }
                    return Session(endpoint, token)
                }
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        throw IOException("the portal gave no token", failure)
    }

    private suspend fun send(
        config: StalkerConfig,
        endpoint: HttpUrl,
        token: String?,
        type: String,
        action: String,
        parameters: Map<String, String>,
    ): JsonElement {
        val url = endpoint.newBuilder()
            .addQueryParameter("type", type)
            .addQueryParameter("action", action)
            .apply { for ((name, value) in parameters) addQueryParameter(name, value) }
            .addQueryParameter("JsHttpRequest", "1-xml")
            .build()
        val request = Request.Builder().url(url)
            .header("User-Agent", BOX_USER_AGENT)
            .header("X-User-Agent", "Model: MAG250; Link: WiFi")
            .header("Cookie", "mac=${config.macAddress}; stb_lang=${config.language ?: "en"}; timezone=${config.timezone ?: "UTC"}")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        val text = withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 401 || response.code == 403) throw PortalAuthException("HTTP ${response.code}")
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $action")
                response.body?.string().orEmpty()
            }
        }
        // "Authorization failed." in plain text also means the token is no longer valid.
        if (text.contains("Authorization failed", ignoreCase = true)) throw PortalAuthException(text.take(80))
        if (text.isBlank()) return JsonNull
        val element = json.parseToJsonElement(text)
        return (element as? JsonObject)?.get("js") ?: JsonNull
    }

    private fun profileParameters(config: StalkerConfig): Map<String, String> = buildMap {
        put("hd", "1")
        put("ver", "ImageDescription: 0.2.18-r23-250; PORTAL version: 5.6.1; API Version: JS API version: 343")
        put("stb_type", "MAG250")
        config.serialNumber?.takeIf { it.isNotBlank() }?.let { put("sn", it) }
        config.deviceId1?.takeIf { it.isNotBlank() }?.let { put("device_id", it) }
        config.deviceId2?.takeIf { it.isNotBlank() }?.let { put("device_id2", it) }
    }

    /** The portal refused the token (or has none for the box). */
    class PortalAuthException(message: String) : IOException(message)

    companion object {
        const val BOX_USER_AGENT =
            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"

        /** Path endings users paste with a portal address; removed to find the portal's root. */
        private val portalSuffixes = listOf(
            "/stalker_portal/server/load.php", "/server/load.php", "/c/portal.php", "/portal.php",
            "/load.php", "/stalker_portal/c", "/stalker_portal", "/portalstb", "/c",
        )

        /** The endpoints to try, most likely first, for a portal address as the user typed it. */
        @JvmStatic
        fun endpointsOf(portalUrl: String): List<HttpUrl> {
            var text = portalUrl.trim().substringBefore('?').substringBefore('#').trimEnd('/')
            if (!text.contains("://")) text = "http://$text"
            val lower = text.lowercase()
            val suffix = portalSuffixes.firstOrNull { lower.endsWith(it) }
            val root = if (suffix != null) text.dropLast(suffix.length) else text
            val stalkerStyle = suffix?.contains("stalker_portal") == true || suffix == "/server/load.php"
            val paths = if (stalkerStyle) {
                listOf("/stalker_portal/server/load.php", "/server/load.php", "/portal.php", "/c/portal.php")
            } else {
                listOf("/portal.php", "/c/portal.php", "/stalker_portal/server/load.php", "/server/load.php")
            }
            return paths.mapNotNull { (root + it).toHttpUrlOrNull() }.distinct()
        }

        /** The playable URL in a portal command ("ffmpeg http://..." or "auto http://..."). */
        @JvmStatic
        fun urlOfCommand(command: String): String =
            command.trim().split(' ').lastOrNull { it.contains("://") } ?: command.trim()
    }
}
