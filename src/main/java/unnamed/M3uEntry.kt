package unnamed

/**
 * One entry of an M3U playlist: the `#EXTINF` line's title and attributes, the `#EXTVLCOPT`
 * request headers, and the stream URL that follows them.
 */
data class M3uEntry(
    val title: String,
    val url: String,
    /** `group-title`, or null when the entry has none. */
    val groupTitle: String?,
    /** `tvg-id`: the guide's channel id. */
    val tvgId: String?,
    /** `tvg-logo`. */
    val logo: String?,
    /** Every `key="value"` attribute of the `#EXTINF` line, keys in lower case. */
    val attributes: Map<String, String> = emptyMap(),
    /** Request headers from `#EXTVLCOPT:http-referrer`, `http-user-agent` and `http-cookie`. */
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        /** The entry with its URL replaced (after resolving it against the playlist's URL). */
        @JvmStatic
        fun withUrl(entry: M3uEntry, url: String): M3uEntry = entry.copy(url = url)
    }
}
