package unnamed

import com.dordavan.source.addon.model.AddonCatalogResponse
import com.dordavan.source.addon.model.AddonManifest
import com.dordavan.source.addon.model.AddonMetaDetail
import com.dordavan.source.addon.model.AddonMetaPreview
import com.dordavan.source.addon.model.AddonMetaResponse
import com.dordavan.source.addon.model.AddonStream
import com.dordavan.source.addon.model.AddonStreamResponse
import com.dordavan.source.addon.model.AddonSubtitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder

/**
 * Talks to add-ons over their HTTP protocol: `manifest.json`, then
 * `{base}/{resource}/{type}/{id}[/{extra}].json` for catalogs, streams and subtitles, where base
 * is the manifest URL without `/manifest.json`.
 */
class AddonClient(
    private val httpClient: Call.Factory,
    json: Json,
) {
    /** Add-on replies carry more fields than the app reads. */
    private val json = Json(json) { ignoreUnknownKeys = true }

    suspend fun manifest(manifestUrl: String): AddonManifest =
        AddonManifest(get(normalizeManifestUrl(manifestUrl)) as? JsonObject ?: throw IOException("the manifest is not a JSON object"))

    /** One page of a catalog; [extra] holds `search`, `genre` or `skip`. */
    @Suppress("UNCHECKED_CAST")
    suspend fun catalog(manifestUrl: String, type: String, catalogId: String, extra: Map<String, String> = emptyMap()): List<AddonMetaPreview> {
        val text = getText(resourceUrl(manifestUrl, "catalog", type, catalogId, extra)) ?: return emptyList()
        val response = json.decodeFromString(AddonCatalogResponse.AddonCatalogResponseSerializer.INSTANCE as KSerializer<AddonCatalogResponse>, text)
        return (response.metas as List<AddonMetaPreview>?).orEmpty()
    }

    /** The streams the add-on offers for an item. */
    @Suppress("UNCHECKED_CAST")
    suspend fun streams(manifestUrl: String, type: String, id: String): List<AddonStream> {
        val text = getText(resourceUrl(manifestUrl, "stream", type, id, emptyMap())) ?: return emptyList()
        val response = json.decodeFromString(AddonStreamResponse.`$serializer`.INSTANCE as KSerializer<AddonStreamResponse>, text)
        return (response.streams as List<AddonStream>?).orEmpty()
    }

    /** An item's full details (for a series, its episodes as videos); null when the add-on has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun meta(manifestUrl: String, type: String, id: String): AddonMetaDetail? {
        val text = getText(resourceUrl(manifestUrl, "meta", type, id, emptyMap())) ?: return null
        return json.decodeFromString(AddonMetaResponse.`$serializer`.INSTANCE as KSerializer<AddonMetaResponse>, text).meta
    }

    /** The subtitles the add-on offers for an item. */
    @Suppress("UNCHECKED_CAST")
    suspend fun subtitles(manifestUrl: String, type: String, id: String): List<AddonSubtitle> {
        val text = getText(resourceUrl(manifestUrl, "subtitles", type, id, emptyMap())) ?: return emptyList()
        val list = (json.parseToJsonElement(text) as? JsonObject)?.get("subtitles") as? JsonArray ?: return emptyList()
        return list.filterIsInstance<JsonObject>().map {
            json.decodeFromJsonElement(AddonSubtitle.`$serializer`.INSTANCE as KSerializer<AddonSubtitle>, it)
        }
    }

    private suspend fun get(url: String) = json.parseToJsonElement(getText(url) ?: throw IOException("empty reply from $url"))

    /** The body of a GET, or null for 404 (an add-on without the item answers so). */
    private suspend fun getText(url: String): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).header("User-Agent", PlaylistClient.DESKTOP_BROWSER_AGENT).build()
        httpClient.newCall(request).execute().use { response ->
            when {
                response.code == 404 -> null
                !response.isSuccessful -> throw IOException("HTTP ${response.code} from the add-on")
                else -> response.body?.string()?.takeIf { it.isNotBlank() }
            }
        }
    }

    companion object {
        /** `stremio://` links and URLs without `manifest.json` become the manifest's https URL. */
        @JvmStatic
        fun normalizeManifestUrl(url: String): String {
            var result = url.trim()
            if (result.startsWith("stremio://")) result = "https://" + result.removePrefix("stremio://")
            if (!result.contains("://")) result = "https://$result"
            if (!result.substringBefore('?').endsWith("/manifest.json")) result = result.trimEnd('/') + "/manifest.json"
            return result
        }

        /** The add-on's base URL: the manifest URL without `/manifest.json` (its query is kept). */
        @JvmStatic
        fun baseUrl(manifestUrl: String): String =
            normalizeManifestUrl(manifestUrl).substringBefore('?').removeSuffix("/manifest.json")

        @JvmStatic
        fun resourceUrl(manifestUrl: String, resource: String, type: String, id: String, extra: Map<String, String>): String {
            val encodedId = URLEncoder.encode(id, "UTF-8").replace("+", "%20")
            val extraPart = if (extra.isEmpty()) {
                ""
            } else {
                "/" + extra.entries.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8").replace("+", "%20") }
            }
            return "${baseUrl(manifestUrl)}/$resource/$type/$encodedId$extraPart.json"
        }
    }
}

/** One add-on's item resources, reached through its manifest URL (what the subtitle fetcher asks). */
class AddonResolver(private val client: AddonClient, private val manifestUrl: String) {
    /** The subtitles the add-on offers for item [itemId] of [type]. */
    suspend fun subtitles(itemId: String, type: String): AddonSubtitles = AddonSubtitles(client.subtitles(manifestUrl, type, itemId))
}

/** An add-on's subtitles reply (`{"subtitles": [...]}`). */
class AddonSubtitles(val subtitles: List<AddonSubtitle>)
