package unnamed

import com.dordavan.source.m3u.M3uConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream

/**
 * Downloads M3U playlists and their XMLTV guides. Requests go out with the browser identity the
 * source's settings name, since some servers refuse other clients.
 */
class PlaylistClient(private val httpClient: Call.Factory) {

    /** The playlist's entries, with relative URLs resolved against the playlist's own URL. */
    suspend fun fetchEntries(config: M3uConfig, providerId: String): List<M3uEntry> = withContext(Dispatchers.IO) {
        open(config.playlistUrl, providerId).use { stream ->
            val lines = InputStreamReader(stream, Charsets.UTF_8).buffered().lineSequence()
            M3uEntryParser.parse(lines)
                .map { entry -> M3uEntry.withUrl(entry, resolveUrl(entry.url, config.playlistUrl)) }
                .toList()
        }
    }

    /** Every programme of the XMLTV guide at [epgUrl]; a gzip-compressed guide is unpacked. */
    suspend fun fetchProgrammes(epgUrl: String, config: M3uConfig, providerId: String): List<EpgProgramme> =
        withContext(Dispatchers.IO) {
            open(epgUrl, providerId).use { stream -> readXmltv(stream) }
        }

    private fun open(url: String, providerId: String): InputStream {
        val request = try {
            Request.Builder().url(url).header("User-Agent", DESKTOP_BROWSER_AGENT).build()
        } catch (e: IllegalArgumentException) {
            throw ProviderException(providerId, "$providerId: not an http(s) URL: $url", e)
        }
        val response = httpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            val code = response.code
            response.close()
            throw ProviderNetworkException(providerId, IOException("HTTP $code from $url"))
        }
        val body = response.body ?: throw ProviderNetworkException(providerId, IOException("empty reply from $url"))
        val stream = BufferedInputStream(body.byteStream())
        // Guides are often served as .xml.gz without a Content-Encoding; the gzip magic decides.
        stream.mark(2)
        val first = stream.read()
        val second = stream.read()
        stream.reset()
        return if (first == 0x1f && second == 0x8b) GZIPInputStream(stream) else stream
    }

    companion object {
        const val DESKTOP_BROWSER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"

        /** [url] resolved against [base] when it is relative; absolute URLs pass unchanged. */
        @JvmStatic
        fun resolveUrl(url: String, base: String?): String {
            if (base.isNullOrBlank() || url.contains("://")) return url
            return try {
                URI(base).resolve(url).toString()
            } catch (e: Exception) {
                url
            }
        }

        /** XMLTV times: `yyyyMMddHHmmss` with an optional `+hhmm` offset (UTC when absent). */
        @JvmStatic
        fun parseXmltvTime(value: String?): Long? {
            if (value.isNullOrBlank()) return null
            val text = value.trim()
            val digits = text.takeWhile { it.isDigit() }
            if (digits.length < 12) return null
            val offset = text.substring(digits.length).trim().ifEmpty { "+0000" }
            val format = SimpleDateFormat("yyyyMMddHHmmssZ", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                format.parse(digits.padEnd(14, '0').take(14) + offset)?.time
            } catch (e: java.text.ParseException) {
                null
            }
        }

        /** The `<programme>` elements of an XMLTV document that have a channel, start, stop and title. */
        @JvmStatic
        fun readXmltv(stream: InputStream): List<EpgProgramme> {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(stream, null)
            val programmes = ArrayList<EpgProgramme>()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                    readProgramme(parser)?.let(programmes::add)
                }
                event = parser.next()
            }
            return programmes
        }

        private fun readProgramme(parser: XmlPullParser): EpgProgramme? {
            val channel = parser.getAttributeValue(null, "channel")
            val start = parseXmltvTime(parser.getAttributeValue(null, "start"))
            val stop = parseXmltvTime(parser.getAttributeValue(null, "stop"))
            var title: String? = null
            var description: String? = null
            var category: String? = null
            val depth = parser.depth
            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) break
                if (event == XmlPullParser.END_TAG && parser.depth == depth) break
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "title" -> if (title == null) title = parser.nextText().trim()
                        "desc" -> if (description == null) description = parser.nextText().trim()
                        "category" -> if (category == null) category = parser.nextText().trim()
                    }
                }
            }
            if (channel.isNullOrBlank() || start == null || stop == null || title.isNullOrEmpty()) return null
            return EpgProgramme(channel, start, stop, title, description, category)
        }
    }
}
