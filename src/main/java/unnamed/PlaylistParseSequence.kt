/*
 * Lazily turns M3U-style playlist lines into PlaylistEntry values. An #EXTINF line sets a pending
 * tag, and #EXTVLCOPT lines add HTTP headers to it. The next non-comment line is the URL: it
 * yields an entry with that tag, then the tag is cleared. The oversized markers make the parser
 * drop the pending tag, and the EXTINF marker also discards the following URL.
 */
package unnamed

import java.util.Locale

class PlaylistParseSequence(private val source: Sequence<String>) {
    fun parse(): Sequence<PlaylistEntry> =
        sequence {
            val iterator = source.iterator()
            var firstLine = true
            var lineNo = 1
            var pendingOversizedDirective = false
            var pendingTag: ExtInfo? = null
            while (iterator.hasNext()) {
                var rawLine = iterator.next()
                if (firstLine) {
                    // A byte-order mark is stripped only from the first source line.
                    if (rawLine.isNotEmpty() && rawLine[0] == '\uFEFF') rawLine = rawLine.substring(1)
                    firstLine = false
                }
                val line = rawLine.trim()
                if (line.isEmpty() || line.startsWith("#EXTM3U")) continue
                // Sets the flag that makes the next URL line be skipped rather than yielded.
                if (line == "#DORDAVAN-OVERSIZED-EXTINF") {
                    pendingOversizedDirective = true
                    pendingTag = null
                    continue
                }
                // Clears the flag and tag, so the next URL is yielded but without a tag.
                if (line == "#DORDAVAN-OVERSIZED-URL") {
                    pendingOversizedDirective = false
                    pendingTag = null
                    continue
                }
                if (line == "#DORDAVAN-OVERSIZED-DIRECTIVE") continue
                when {
                    line.startsWith("#EXTINF:") -> {
                        val afterType = line.substringAfter("#EXTINF:")
                        // Splits at the first comma: attributes on the left, display name on the
                        // right. Example: #EXTINF:-1 tvg-id="a",News gives -1 tvg-id="a" and News.
                        // Attribute keys are lowercased, and a repeated key keeps its last value.
                        val commaIndex = afterType.indexOf(',')
                        val left = if (commaIndex >= 0) {
                            Pair(afterType.substring(0, commaIndex).trim(), afterType.substring(commaIndex + 1).trim())
                        } else {
                            Pair(afterType.trim(), "")
                        }
                        val attrMap = ATTRIBUTE_REGEX.findAll(left.first).associate { it.groupValues[1].lowercase(Locale.ROOT) to it.groupValues[2] }
                        pendingTag = ExtInfo(left.second, attrMap)
                        pendingOversizedDirective = false
                    }
                    line.startsWith("#EXTVLCOPT:") -> {
                        // An option with no preceding #EXTINF, or without '=', is ignored.
                        val tag = pendingTag ?: continue
                        val afterType = line.substringAfter("#EXTVLCOPT:")
                        val eqIdx = afterType.indexOf('=')
                        if (eqIdx < 0) continue
                        val key = afterType.substring(0, eqIdx).trim().lowercase(Locale.ROOT)
                        val value = afterType.substring(eqIdx + 1).trim()
                        // Only these keys become headers, and both referrer spellings map to
                        // Referer; a repeated header keeps the later value.
                        val header = when (key) {
                            "http-referer", "http-referrer" -> "Referer"
                            "http-user-agent" -> "User-Agent"
                            "http-cookie" -> "Cookie"
                            else -> continue
                        }
                        pendingTag = tag.copy(headers = tag.headers + (header to value))
                    }
                    // Other comment lines are ignored and leave the pending tag in place.
                    line.startsWith("#") -> continue
                    else -> {
                        if (pendingOversizedDirective) {
                            pendingOversizedDirective = false
                            pendingTag = null
                            continue
                        }
                        // A URL with no #EXTINF still yields an entry, using a default ExtInfo.
                        val tag = pendingTag ?: ExtInfo()
                        // lineNo counts yielded entries from 1, not source lines.
                        yield(PlaylistEntry(tag.displayName, line, tag.attributes, tag.headers, lineNo++))
                        pendingTag = null
                        pendingOversizedDirective = false
                    }
                }
            }
        }
}
