package unnamed

import com.dordavan.source.xtream.XtreamConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Talks to an Xtream Codes server: the `player_api.php` JSON actions (categories, streams,
 * series and movie details, short guide, account) and the URL shapes of its streams.
 */
class XtreamApiClient(
    private val httpClient: Call.Factory,
    private val json: Json,
) {
    /** One `player_api.php` call; [action] null asks for the account (`user_info`, `server_info`). */
    suspend fun call(config: XtreamConfig, action: String?, parameters: Map<String, String> = emptyMap()): JsonElement {
        val base = apiBase(config) ?: throw IOException("not an http(s) server address: ${config.baseUrl}")
        val url = base.newBuilder()
            .addPathSegment("player_api.php")
            .addQueryParameter("username", config.username)
            .addQueryParameter("password", config.password)
            .apply {
                if (action != null) addQueryParameter("action", action)
                for ((name, value) in parameters) addQueryParameter(name, value)
            }
            .build()
        val request = Request.Builder().url(url).header("User-Agent", PlaylistClient.DESKTOP_BROWSER_AGENT).build()
        val text = withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from ${action ?: "account"}")
                response.body?.string() ?: ""
            }
        }
        // Servers answer an unknown or empty list with an empty body, "null" or "[]".
        if (text.isBlank()) return JsonNull
        return json.parseToJsonElement(text)
    }

    /** Downloads [url] (the XMLTV guide) and hands its body to [read]. */
    suspend fun <T> download(url: String, read: (java.io.InputStream) -> T): T = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).header("User-Agent", PlaylistClient.DESKTOP_BROWSER_AGENT).build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from the guide")
            val body = response.body ?: throw IOException("empty guide")
            body.byteStream().use(read)
        }
    }

    /** The account object (`user_info`); `auth` is 1 when the login is accepted. */
    suspend fun account(config: XtreamConfig): JsonObject? = call(config, null) as? JsonObject

    /** The categories of one kind, in the server's order. */
    suspend fun categories(config: XtreamConfig, kind: MediaKind): List<XtreamCategoryRef> =
        objects(call(config, "get_${section(kind)}_categories")).mapNotNull { category ->
            val id = category.text("category_id") ?: return@mapNotNull null
            XtreamCategoryRef(id, category.text("category_name") ?: id)
        }

    /** The streams (live, movies) or series of one kind, of one category or of all. */
    suspend fun streams(config: XtreamConfig, kind: MediaKind, categoryId: String? = null): List<JsonObject> {
        val action = when (kind) {
            MediaKind.LIVE -> "get_live_streams"
            MediaKind.MOVIE -> "get_vod_streams"
            else -> "get_series"
        }
        val parameters = if (categoryId != null) mapOf("category_id" to categoryId) else emptyMap()
        return objects(call(config, action, parameters))
    }

    /** A series' details: `info` and `episodes` (season number to episode list). */
    suspend fun seriesInfo(config: XtreamConfig, seriesId: String): JsonObject? =
        call(config, "get_series_info", mapOf("series_id" to seriesId)) as? JsonObject

    /** A movie's details: `info` and `movie_data`. */
    suspend fun vodInfo(config: XtreamConfig, vodId: String): JsonObject? =
        call(config, "get_vod_info", mapOf("vod_id" to vodId)) as? JsonObject

    /** A live channel's whole guide table (`get_simple_data_table`): its `epg_listings`, past programmes with them. */
    suspend fun epgTable(config: XtreamConfig, streamId: String): List<JsonObject> =
        objects((call(config, "get_simple_data_table", mapOf("stream_id" to streamId)) as? JsonObject)?.get("epg_listings") ?: JsonNull)

    companion object {
        /** The server's root URL (scheme, host, port), or null when the address is not http(s). */
        @JvmStatic
        fun apiBase(config: XtreamConfig): HttpUrl? {
            val raw = config.baseUrl.trim().let { if (it.contains("://")) it else "http://$it" }
            val url = raw.toHttpUrlOrNull() ?: return null
            // An address pasted with a path (".../player_api.php", ".../get.php") keeps its root only.
            return url.newBuilder().encodedPath("/").query(null).fragment(null).build()
        }

        /** The URL of a stream: `{base}/{live|movie|series}/{user}/{password}/{id}.{extension}`. */
        @JvmStatic
        fun streamUrl(config: XtreamConfig, kind: MediaKind, id: String, extension: String): String {
            val base = apiBase(config)?.toString()?.trimEnd('/') ?: config.baseUrl.trimEnd('/')
            val section = when (kind) {
                MediaKind.LIVE -> "live"
                MediaKind.MOVIE -> "movie"
                else -> "series"
            }
            return "$base/$section/${config.username}/${config.password}/$id.$extension"
        }

        /**
         * The catch-up URL of a past window of a live channel:
         * `{base}/timeshift/{user}/{password}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.ts`, in server (UTC) time.
         */
        @JvmStatic
        fun timeshiftUrl(config: XtreamConfig, streamId: String, startMillis: Long, endMillis: Long): String {
            val base = apiBase(config)?.toString()?.trimEnd('/') ?: config.baseUrl.trimEnd('/')
            val minutes = ((endMillis - startMillis + 59_999) / 60_000).coerceAtLeast(1)
            val format = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return "$base/timeshift/${config.username}/${config.password}/$minutes/${format.format(startMillis)}/$streamId.ts"
        }

        /** The XMLTV guide of the account: `{base}/xmltv.php?username=..&password=..`. */
        @JvmStatic
        fun xmltvUrl(config: XtreamConfig): String? {
            val base = apiBase(config) ?: return null
            return base.newBuilder().addPathSegment("xmltv.php")
                .addQueryParameter("username", config.username)
                .addQueryParameter("password", config.password)
                .build().toString()
        }

        /** The API's name of a kind's section: live, vod or series. */
        @JvmStatic
        fun section(kind: MediaKind): String = when (kind) {
            MediaKind.LIVE -> "live"
            MediaKind.MOVIE -> "vod"
            else -> "series"
        }

        private fun objects(element: JsonElement): List<JsonObject> = when (element) {
            is JsonArray -> element.filterIsInstance<JsonObject>()
            // Some servers send lists as objects keyed by position.
            is JsonObject -> element.values.filterIsInstance<JsonObject>()
            else -> emptyList()
        }
    }
}

/** One category of an Xtream server. */
data class XtreamCategoryRef(val id: String, val name: String)

/** A field of an Xtream reply as text: servers send numbers as strings and strings as numbers. */
fun JsonObject.text(name: String): String? =
    (this[name] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
