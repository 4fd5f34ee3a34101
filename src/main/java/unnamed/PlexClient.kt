package unnamed

import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.PlexConnectionRef
import com.dordavan.source.plex.internal.PlexDecisionMedia
import com.dordavan.source.plex.internal.PlexDecisionMetadata
import com.dordavan.source.plex.internal.PlexDecisionPart
import com.dordavan.source.plex.internal.PlexDecisionResponse
import com.dordavan.source.plex.internal.PlexDecisionStream
import com.dordavan.source.plex.internal.PlexDirectory
import com.dordavan.source.plex.internal.PlexMediaContainer
import com.dordavan.source.plex.internal.PlexMetadata
import com.dordavan.source.plex.internal.PlexPin
import com.dordavan.source.plex.internal.PlexResource
import com.dordavan.source.plex.internal.PlexResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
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
 * children and details, and the server's playback decision for a part (direct play, direct stream
 * or transcode). Every request carries the server's token and the app's client identity; the
 * server's address is the one [PlexUrlResolver] chose ([PlexServer]).
 */
class PlexClient(
    private val httpClient: Call.Factory,
    private val json: Json,
) : PlexDecisionClient {
    /** The library sections (`Directory` of /library/sections). */
    @Suppress("UNCHECKED_CAST")
    suspend fun sections(server: PlexServer, config: PlexConfig): List<PlexDirectory> =
        (container(server, config, "library/sections")?.directory as List<PlexDirectory>?).orEmpty()

    /**
     * The page of a section's items that starts at item [start], at most [size] long, with the
     * section's total. [title] filters by title, as the server's own search of a section does.
     */
    suspend fun page(server: PlexServer, config: PlexConfig, sectionKey: String, start: Int, size: Int, title: String? = null): PlexMediaContainer {
        val parameters = LinkedHashMap<String, String>()
        parameters["X-Plex-Container-Start"] = start.toString()
        parameters["X-Plex-Container-Size"] = size.toString()
        if (!title.isNullOrBlank()) parameters["title"] = title
        return container(server, config, "library/sections/$sectionKey/all", parameters) ?: PlexMediaContainer()
    }

    /** The children of an item (a show's seasons, a season's episodes). */
    suspend fun children(server: PlexServer, config: PlexConfig, ratingKey: String): List<PlexMetadata> =
        container(server, config, "library/metadata/$ratingKey/children")?.metadata.orEmpty()

    /** The full details of one item, with its Media and Part entries. */
    suspend fun metadata(server: PlexServer, config: PlexConfig, ratingKey: String): PlexMetadata? =
        container(server, config, "library/metadata/$ratingKey")?.metadata?.firstOrNull()

    /** The server's identity (`machineIdentifier`, `version`); a cheap check that it answers. */
    suspend fun identity(server: PlexServer, config: PlexConfig): JsonObject? =
        get(server, config, "identity", emptyMap())?.let { replyJson.parseToJsonElement(it) as? JsonObject }?.get("MediaContainer") as? JsonObject

    override suspend fun requestDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexDecision = PlexDecision(listOfNotNull(requestPartDecision(server, config, clientInfo, profile, request)))

    /**
     * Asks the server how to play one part (`/video/:/transcode/universal/decision`, HLS, direct
     * play and direct stream allowed): a part the server plays as it is is its own URL (direct
     * play); a part whose streams are all copied is remuxed (direct stream), any other is
     * transcoded; both through the server's `start.m3u8` for the request's session. A decision
     * the server refuses (code 2000 and above) offers no stream.
     */
    override suspend fun requestPartDecision(
        server: PlexServer,
        config: PlexConfig,
        clientInfo: PlexClientInfo,
        profile: PlexClientProfile,
        request: PlexDecisionRequest,
    ): PlexStreamDecision? {
        val parameters = LinkedHashMap<String, String>()
        parameters["path"] = "/library/metadata/${request.ratingKey}"
        parameters["mediaIndex"] = request.mediaIndex.toString()
        parameters["partIndex"] = request.partIndex.toString()
        parameters["protocol"] = "hls"
        parameters["directPlay"] = "1"
        parameters["directStream"] = "1"
        parameters["session"] = request.clientSessionId
        // The offset is in seconds.
        request.offset?.let { parameters["offset"] = (it / 1000L).toString() }
        val text = get(server, config, "video/:/transcode/universal/decision", parameters, clientInfo)
            ?: throw IOException("the Plex server gave no decision")
        @Suppress("UNCHECKED_CAST")
        val decision = replyJson.decodeFromString(PlexDecisionResponse.`$serializer`.INSTANCE as KSerializer<PlexDecisionResponse>, text)
        val container = decision.container ?: return null
        if ((container.generalDecisionCode ?: 1000) >= 2000) return null
        @Suppress("UNCHECKED_CAST")
        val part = (container.metadata as List<PlexDecisionMetadata>?).orEmpty()
            .flatMap { (it.media as List<PlexDecisionMedia>?).orEmpty() }
            .flatMap { (it.parts as List<PlexDecisionPart>?).orEmpty() }
            .firstOrNull() ?: return null
        @Suppress("UNCHECKED_CAST")
        val streams = (part.streams as List<PlexDecisionStream>?).orEmpty()
        val mode = when {
            part.decision == "directplay" -> PlexDecisionMode.DIRECT_PLAY
            streams.isNotEmpty() && streams.all { it.decision == "copy" } -> PlexDecisionMode.DIRECT_STREAM
            else -> PlexDecisionMode.TRANSCODE
        }
        val url = if (mode == PlexDecisionMode.DIRECT_PLAY) {
            serverUrl(server, request.partKey, emptyMap())
        } else {
            parameters["directStream"] = if (mode == PlexDecisionMode.DIRECT_STREAM) "1" else "0"
            serverUrl(server, "video/:/transcode/universal/start.m3u8", parameters)
        }
        return PlexStreamDecision(true, url, streamHeaders(config, clientInfo), mode)
    }

    /** What a stream of the server is played with: the token and the client's identity, as headers (never in the URL). */
    private fun streamHeaders(config: PlexConfig, clientInfo: PlexClientInfo): Map<String, String> = linkedMapOf(
        "X-Plex-Token" to (config.authToken ?: ""),
        "X-Plex-Client-Identifier" to (clientInfo.clientIdentifier ?: PRODUCT),
        "X-Plex-Product" to clientInfo.product,
        "X-Plex-Platform" to clientInfo.platform,
        "X-Plex-Device" to clientInfo.device,
    )

    private fun serverUrl(server: PlexServer, path: String, parameters: Map<String, String>): String {
        val base = server.url.toHttpUrlOrNull() ?: throw IOException("bad Plex server address ${server.url}")
        return base.newBuilder().addPathSegments(path.trimStart('/'))
            .apply { for ((name, value) in parameters) addQueryParameter(name, value) }
            .build().toString()
    }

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

    /** The body of a GET of [path] on [server]: null for a 404, else throws on failure. */
    private suspend fun get(server: PlexServer, config: PlexConfig, path: String, parameters: Map<String, String>, clientInfo: PlexClientInfo? = null): String? {
        val request = Request.Builder().url(serverUrl(server, path, parameters))
            .header("Accept", "application/json")
            .header("X-Plex-Token", config.authToken ?: "")
            .header("X-Plex-Product", clientInfo?.product ?: PRODUCT)
            .header("X-Plex-Client-Identifier", clientInfo?.clientIdentifier ?: config.machineIdentifier ?: PRODUCT)
            .build()
        return withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 404) return@use null
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from the Plex server")
                response.body?.string()
            }
        }
    }

    /** The `MediaContainer` of a library reply. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun container(server: PlexServer, config: PlexConfig, path: String, parameters: Map<String, String> = emptyMap()): PlexMediaContainer? {
        val text = get(server, config, path, parameters) ?: return null
        return replyJson.decodeFromString(PlexResponse.`$serializer`.INSTANCE as KSerializer<PlexResponse>, text).mediaContainer
    }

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
    }
}
