package unnamed

/** Parses the lines of an M3U playlist into [M3uEntry] values, lazily. */
object M3uEntryParser {
    /**
     * Each URL line closes one entry with the `#EXTINF` and `#EXTVLCOPT` lines before it
     * ([PlaylistParseSequence]). An entry without a display name takes its `tvg-name`, else its URL.
     */
    @JvmStatic
    fun parse(lines: Sequence<String>): Sequence<M3uEntry> = PlaylistParseSequence(lines).parse().map { entry ->
        val name = entry.title.takeIf { it.isNotBlank() }
            ?: entry.attributes["tvg-name"]?.takeIf { it.isNotBlank() }
            ?: entry.url
        M3uEntry(
            title = name,
            url = entry.url,
            groupTitle = entry.groupName(),
            tvgId = entry.attributes["tvg-id"]?.trim()?.takeIf { it.isNotEmpty() },
            logo = entry.artwork(),
            attributes = entry.attributes,
            headers = entry.extras,
        )
    }
}
