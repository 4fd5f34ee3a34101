package unnamed

import java.util.Locale

/** Parses the lines of an M3U playlist into [M3uEntry] values, lazily. */
object M3uEntryParser {
    private val attributePattern = Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"")

    private val vlcHeaderNames = mapOf(
        "http-referrer" to "Referer",
        "http-referer" to "Referer",
        "http-user-agent" to "User-Agent",
        "http-cookie" to "Cookie",
    )

    /**
     * Each URL line closes one entry with the `#EXTINF` and `#EXTVLCOPT` lines before it. A URL
     * with no `#EXTINF` gets its URL as title; comments, `#EXTM3U` and blank lines are skipped.
     */
    @JvmStatic
    fun parse(lines: Sequence<String>): Sequence<M3uEntry> = sequence {
        var title: String? = null
        var attributes: Map<String, String> = emptyMap()
        var headers: Map<String, String> = emptyMap()
        var first = true
        for (raw in lines) {
            var line = raw
            if (first) {
                first = false
                if (line.startsWith('\uFEFF')) line = line.substring(1)
            }
            line = line.trim()
            when {
                line.isEmpty() -> Unit
                line.startsWith("#EXTINF:", ignoreCase = true) -> {
                    val body = line.substring("#EXTINF:".length)
                    val comma = firstCommaOutsideQuotes(body)
                    val head = if (comma >= 0) body.substring(0, comma) else body
                    title = if (comma >= 0) body.substring(comma + 1).trim() else ""
                    attributes = attributePattern.findAll(head)
                        .associate { it.groupValues[1].lowercase(Locale.ROOT) to it.groupValues[2] }
                    headers = emptyMap()
                }
                line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> {
                    val option = line.substring("#EXTVLCOPT:".length)
                    val equals = option.indexOf('=')
                    if (equals > 0) {
                        val header = vlcHeaderNames[option.substring(0, equals).trim().lowercase(Locale.ROOT)]
                        if (header != null) headers = headers + (header to option.substring(equals + 1).trim())
                    }
                }
                line.startsWith("#") -> Unit
                else -> {
                    val name = title?.takeIf { it.isNotBlank() }
                        ?: attributes["tvg-name"]?.takeIf { it.isNotBlank() }
                        ?: line
                    yield(
                        M3uEntry(
                            title = name,
                            url = line,
                            groupTitle = attributes["group-title"]?.trim()?.takeIf { it.isNotEmpty() },
                            tvgId = attributes["tvg-id"]?.trim()?.takeIf { it.isNotEmpty() },
                            logo = attributes["tvg-logo"]?.trim()?.takeIf { it.isNotEmpty() },
                            attributes = attributes,
                            headers = headers,
                        ),
                    )
                    title = null
                    attributes = emptyMap()
                    headers = emptyMap()
                }
            }
        }
    }

    /** The comma that ends the attributes: the first one outside double quotes, or -1. */
    private fun firstCommaOutsideQuotes(text: String): Int {
        var inQuotes = false
        var found = -1
        for (index in text.indices) {
            when (text[index]) {
                '"' -> inQuotes = !inQuotes
                ',' -> if (!inQuotes) {
                    found = index
                    break
                }
            }
        }
        return found
    }
}
