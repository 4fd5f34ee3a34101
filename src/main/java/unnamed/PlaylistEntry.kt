package unnamed

/**
 * One entry of an M3U playlist as [PlaylistParseSequence] yields it: the `#EXTINF` display name,
 * the URL line, the `#EXTINF` attributes (keys in lower case), the `#EXTVLCOPT` request headers
 * and the entry's number in the playlist (from 1).
 */
data class PlaylistEntry(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val attributes: Map<String, String>,
    @JvmField val extras: Map<String, String>,
    @JvmField val lineNo: Int,
) {
    /** `group-title`, or null when blank or absent. */
    fun groupName(): String? = attributes["group-title"]?.trim()?.takeIf { it.isNotEmpty() }

    /** `tvg-logo`, or null when blank or absent. */
    fun artwork(): String? = attributes["tvg-logo"]?.trim()?.takeIf { it.isNotEmpty() }
}

/** The `#EXTINF` line waiting for its URL: display name, attributes and the headers gathered so far. */
data class ExtInfo(
    val displayName: String = "",
    val attributes: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
)

/** A `key="value"` attribute of an `#EXTINF` line. */
internal val ATTRIBUTE_REGEX = Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"")
