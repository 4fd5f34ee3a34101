package unnamed

import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.PlexConnectionRef
import com.dordavan.source.plex.internal.PlexDecisionMedia
import com.dordavan.source.plex.internal.PlexDecisionMetadata
import com.dordavan.source.plex.internal.PlexDecisionPart
import com.dordavan.source.plex.internal.PlexDecisionResponse
import com.dordavan.source.plex.internal.PlexDecisionStream
import com.dordavan.source.plex.internal.PlexPin
import com.dordavan.source.plex.internal.PlexResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.UUID

/**
 * Talks to a Plex Media Server in JSON: library sections, their items (paged), an item's
 * children and details, the direct-play URL of a media part, and the server's playback decision
 * for a part (the stream resolver's [PlexDecisionClient], with this client as its profile and the
 * keeper of the sessions it starts). Every request carries the server's token and the app's
 * client identity.
 */
class PlexClient(
    private val httpClient: Call.Factory,
    private val json: Json,
) : PlexDecisionClient, PlexClientProfile, PlexSessionRegistry {
    /** The server sessions of remuxed and transcoded streams, by session key. */
    val sessions = java.util.concurrent.ConcurrentHashMap<String, PlexSessionHandle>()

    override fun register(sessionKey: String, handle: PlexSessionHandle) {
        sessions[sessionKey] = handle
    }

    override fun clientInfo(): PlexClientInfo =
        PlexClientInfo(clientIdentifier, AppVariant.VERSION_CODE.toString(), android.os.Build.VERSION.RELEASE ?: "", android.os.Build.MODEL)

    /**
     * Asks the server how to play one part (`/video/:/transcode/universal/decision`, HLS, direct
     * play and direct stream allowed): a part the server plays as it is is its own URL (direct
     * play); a part whose streams are all copied is remuxed (direct stream), any other is
     * transcoded; both through the server's `start.m3u8` for the request's session. A decision
     * the server refuses (code 2000 and above) offers no stream.
     */
    override suspend fun requestDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexDecision {
        val parameters = decisionParameters(request)
        val reply = get(config, "video/:/transcode/universal/decision", parameters, clientInfo.clientIdentifier)
            ?: throw IOException("the Plex server gave no decision")
        @Suppress("UNCHECKED_CAST")
        val decision = replyJson.decodeFromJsonElement(PlexDecisionResponse.`$serializer`.INSTANCE as KSerializer<PlexDecisionResponse>, reply)
        val container = decision.container ?: return PlexDecision(emptyList())
        if ((container.generalDecisionCode ?: 1000) >= 2000) return PlexDecision(emptyList())
        @Suppress("UNCHECKED_CAST")
        val part = (container.metadata as List<PlexDecisionMetadata>?).orEmpty().firstOrNull()
            ?.let { (it.media as List<PlexDecisionMedia>?).orEmpty().firstOrNull() }
            ?.let { (it.parts as List<PlexDecisionPart>?).orEmpty().firstOrNull() }
            ?: return PlexDecision(emptyList())
        @Suppress("UNCHECKED_CAST")
        val streams = (part.streams as List<PlexDecisionStream>?).orEmpty()
        val mode = when {
            part.decision == "directplay" -> PlexDecisionMode.DIRECT_PLAY
            streams.isNotEmpty() && streams.all { it.decision == "copy" } -> PlexDecisionMode.DIRECT_STREAM
            else -> PlexDecisionMode.TRANSCODE
        }
        val base = serverUrl(config) ?: throw IOException("no server address for this Plex source")
        val url = if (mode == PlexDecisionMode.DIRECT_PLAY) {
            base.toString().trimEnd('/') + "/" + request.partKey.trimStart('/')
        } else {
            base.newBuilder().addPathSegments("video/:/transcode/universal/start.m3u8")
                .apply {
                    for ((name, value) in parameters) addQueryParameter(name, value)
                    setQueryParameter("directStream", if (mode == PlexDecisionMode.DIRECT_STREAM) "1" else "0")
                }
                .build().toString()
        }
        val headers = mapOf(
            "X-Plex-Token" to (config.authToken ?: ""),
            "X-Plex-Client-Identifier" to clientInfo.clientIdentifier,
            "X-Plex-Product" to PRODUCT,
        )
        return PlexDecision(listOf(PlexStreamDecision(true, url, headers, mode)))
    }

    override suspend fun requestPartDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexStreamDecision? = requestDecision(server, config, clientInfo, profile, request).streams.firstOrNull { it.selected }

    private fun decisionParameters(request: PlexDecisionRequest): Map<String, String> = buildMap {
        put("path", "/library/metadata/" + request.ratingKey)
        put("mediaIndex", request.mediaIndex.toString())
        put("partIndex", request.partIndex.toString())
        put("protocol", "hls")
        put("directPlay", "1")
        put("directStream", "1")
        put("session", request.clientSessionId)
        // The offset is in seconds.
        request.offset?.let { put("offset", (it / 1000).toString()) }
    }
    /** The library sections (`Directory` of /library/sections). */
    suspend fun sections(config: PlexConfig): List<JsonObject> =
        container(get(config, "library/sections"))?.let { listOf(it, "Directory") }.orEmpty()

    /**
     * A page of a section's items, and the section's total. [title] filters by title, as the
     * server's own search of a section does.
     */
    suspend fun items(config: PlexConfig, sectionKey: String, start: Int, size: Int, title: String? = null): Pair<List<JsonObject>, Long?> {
        val parameters = LinkedHashMap<String, String>()
        parameters["X-Plex-Container-Start"] = start.toString()
        parameters["X-Plex-Container-Size"] = size.toString()
        if (!title.isNullOrBlank()) parameters["title"] = title
        val container = container(get(config, "library/sections/$sectionKey/all", parameters)) ?: return emptyList<JsonObject>() to null
        return listOf(container, "Metadata") to container.text("totalSize")?.toLongOrNull()
    }

    /** The children of an item (a show's seasons, a season's episodes). */
    suspend fun children(config: PlexConfig, ratingKey: String): List<JsonObject> =
        container(get(config, "library/metadata/$ratingKey/children"))?.let { listOf(it, "Metadata") }.orEmpty()

    /** The full details of one item, with its Media and Part entries. */
    suspend fun metadata(config: PlexConfig, ratingKey: String): JsonObject? =
        container(get(config, "library/metadata/$ratingKey"))?.let { listOf(it, "Metadata").firstOrNull() }

    /** The server's identity (`machineIdentifier`, `version`); a cheap check that it answers. */
    suspend fun identity(config: PlexConfig): JsonObject? = container(get(config, "identity"))

    /**
     * The identity this client signs in under at the account service. A sign-in code is checked,
     * and the account's servers listed, under the identity that asked for the code.
     */
    val clientIdentifier: String = UUID.randomUUID().toString()

    /** Asks the account service for a new sign-in code (a short code, entered on another device). */
    suspend fun createPin(): PlexPin {
        val url = accountUrl("api/v2/pins").newBuilder().addQueryParameter("strong", "false").build()
        val request = accountRequest(url, null).post(ByteArray(0).toRequestBody(null)).build()
        val text = send(request) ?: throw IOException("the Plex sign-in service did not issue a code")
        return accountJson.decodeFromString(PlexPin.`$serializer`.INSTANCE as KSerializer<PlexPin>, text)
    }

    /** The sign-in code [id] as the account service has it now; null when it no longer knows it. */
    suspend fun getPin(id: Long, code: String): PlexPin? {
        val url = accountUrl("api/v2/pins/$id").newBuilder().addQueryParameter("code", code).build()
        val text = send(accountRequest(url, null).get().build()) ?: return null
        return accountJson.decodeFromString(PlexPin.`$serializer`.INSTANCE as KSerializer<PlexPin>, text)
    }

    /** The servers and other devices of the account that [accountToken] signs in to. */
    suspend fun resources(accountToken: String): List<PlexResource> {
        val url = accountUrl("api/v2/resources").newBuilder()
            .addQueryParameter("includeHttps", "1")
            .addQueryParameter("includeRelay", "1")
            .build()
        val text = send(accountRequest(url, accountToken).get().build()) ?: return emptyList()
        return accountJson.decodeFromString(ListSerializer(PlexResource.`$serializer`.INSTANCE as KSerializer<PlexResource>), text)
    }

    private fun accountUrl(path: String): HttpUrl {
        val base = accountBaseUrl().toHttpUrlOrNull() ?: throw IOException("bad Plex account address ${accountBaseUrl()}")
        return base.newBuilder().addPathSegments(path).build()
    }

    private fun accountRequest(url: HttpUrl, accountToken: String?): Request.Builder {
        val builder = Request.Builder().url(url)
            .header("Accept", "application/json")
            .header("X-Plex-Product", PRODUCT)
            .header("X-Plex-Client-Identifier", clientIdentifier)
        if (accountToken != null) builder.header("X-Plex-Token", accountToken)
        return builder
    }

    /** Sends [request] off the caller's thread: the body of a success, null for a 404, else throws. */
    private suspend fun send(request: Request): String? = withContext(Dispatchers.IO) {
        httpClient.newCall(request).execute().use { response ->
            if (response.code == 404) return@use null
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from the Plex account service")
            response.body?.string()
        }
    }

    private suspend fun get(config: PlexConfig, path: String, parameters: Map<String, String> = emptyMap(), clientId: String? = null): JsonObject? {
        val base = serverUrl(config) ?: throw IOException("no server address for this Plex source")
        val url = base.newBuilder().addPathSegments(path)
            .apply { for ((name, value) in parameters) addQueryParameter(name, value) }
            .build()
        val request = Request.Builder().url(url)
            .header("Accept", "application/json")
            .header("X-Plex-Token", config.authToken ?: "")
            .header("X-Plex-Product", PRODUCT)
            .header("X-Plex-Client-Identifier", clientId ?: config.machineIdentifier ?: PRODUCT)
            .build()
        val text = withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 404) return@use null
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from the Plex server")
                response.body?.string()
            }
        } ?: return null
        return json.parseToJsonElement(text) as? JsonObject
    }

    private fun container(reply: JsonObject?): JsonObject? = reply?.get("MediaContainer") as? JsonObject

    private fun listOf(container: JsonObject, name: String): List<JsonObject> =
        (container[name] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

    companion object {
        const val PRODUCT = "Dordavan TV"

        /**
         * The setting (a system property) that replaces the account service's address, so that a
         * try or a test signs in against a server on this machine.
         */
        const val ACCOUNT_BASE_URL_PROPERTY = "dordavan.plex.accountBaseUrl"

        /** The account service's published address (binding 19 builds PlexAuthApi on the same). */
        const val PUBLISHED_ACCOUNT_BASE_URL = "https://plex.tv/"

        /** Account replies carry more fields than the app reads. */
        private val accountJson = Json { ignoreUnknownKeys = true }

        /** So do the server's. */
        @JvmField
        val replyJson = Json { ignoreUnknownKeys = true }

        /** The account service's address in force, with a trailing "/": the setting, else the published one. */
        @JvmStatic
        fun accountBaseUrl(): String {
            val configured = System.getProperty(ACCOUNT_BASE_URL_PROPERTY)?.trim().orEmpty()
            if (configured.isEmpty()) return PUBLISHED_ACCOUNT_BASE_URL
            return if (configured.endsWith("/")) configured else "$configured/"
        }

        /**
         * The server's address: the saved one, else the best saved connection (local before
         * remote, relays last).
         */
        @JvmStatic
        fun serverUrl(config: PlexConfig): HttpUrl? {
            config.serverUrl?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()?.let { return it }
            @Suppress("UNCHECKED_CAST")
            val connections = (config.connections as List<PlexConnectionRef>?).orEmpty()
            return connections.sortedWith(compareBy({ it.relay }, { !it.local }))
                .firstNotNullOfOrNull { it.uri?.toHttpUrlOrNull() }
        }

        /** The direct-play URL of a media part (its `key`), with the token in the query. */
        @JvmStatic
        fun partUrl(config: PlexConfig, partKey: String): String? {
            val base = serverUrl(config) ?: return null
            val url = (base.toString().trimEnd('/') + "/" + partKey.trimStart('/')).toHttpUrlOrNull() ?: return null
            return url.newBuilder().addQueryParameter("X-Plex-Token", config.authToken ?: "").build().toString()
        }

        /** An image path of the server (thumb, art) as a full URL with the token. */
        @JvmStatic
        fun imageUrl(config: PlexConfig, path: String?): String? = path?.takeIf { it.isNotBlank() }?.let { partUrl(config, it) }
    }
}
