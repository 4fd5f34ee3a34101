package unnamed

import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.PlexConnectionRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

/**
 * Talks to a Plex Media Server in JSON: library sections, their items (paged), an item's
 * children and details, and the direct-play URL of a media part. Every request carries the
 * server's token and the app's client identity.
 */
class PlexClient(
    private val httpClient: Call.Factory,
    private val json: Json,
) {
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

    private suspend fun get(config: PlexConfig, path: String, parameters: Map<String, String> = emptyMap()): JsonObject? {
        val base = serverUrl(config) ?: throw IOException("no server address for this Plex source")
        val url = base.newBuilder().addPathSegments(path)
            .apply { for ((name, value) in parameters) addQueryParameter(name, value) }
            .build()
        val request = Request.Builder().url(url)
            .header("Accept", "application/json")
            .header("X-Plex-Token", config.authToken ?: "")
            .header("X-Plex-Product", PRODUCT)
            .header("X-Plex-Client-Identifier", config.machineIdentifier ?: PRODUCT)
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
