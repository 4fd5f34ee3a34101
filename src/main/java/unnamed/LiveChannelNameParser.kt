package unnamed

import java.text.Normalizer

/**
 * Reads a live channel's name the way provider playlists write it: an optional country prefix
 * ("UK: ", "|US| ", "[FR] "), the channel's own name, and markers for picture quality ("4K", "FHD",
 * "HD", "SD"), frame rate ("50fps"), codec ("HEVC") and backup copies, loose or in brackets.
 *
 * The key name is the channel's own name in [TitleNormalizer.normalize]'s word form (the form the
 * guide compares programme titles in), so that "UK: BBC One FHD" and "BBC ONE (Backup)" share one key.
 * [rekey] works out the name columns of the channel table from it.
 */
object LiveChannelNameParser {
    /** A two- or three-letter country code before the name: bracketed, or in capitals before ':' or '|'. */
    private val countryPrefix =
        Regex("""^\s*(?:[\[(|]\s*([A-Za-z]{2,3})\s*[\])|]|([A-Z]{2,3})\s*[:|])\s*[-:|]?\s*""")

    /** A bracketed part of the name: (...), [...] or {...}. */
    private val bracketGroup = Regex("""[(\[{]([^)\]}]*)[)\]}]""")

    /** A marker word: quality, frame rate, codec or backup, standing alone. */
    private val marker = Regex(
        """(?i)(?<![\p{L}\p{N}])(4k|uhd|2160p|fhd|1080[pi]?|hd|720p|sd|480[pi]|576[pi]|hevc|h\.?265|x265|backup|bkp|(\d{2,3})\s?fps)(?![\p{L}\p{N}])""",
    )

    /** Separators left at the edges of a name once prefixes and markers are gone. */
    private val edgeSeparators = Regex("""^[\s\-:|/•.]+|[\s\-:|/•.]+$""")
    private val blankRuns = Regex("""\s+""")

    /** Splits [title] into its country, own name and markers. */
    @JvmStatic
    fun parse(title: String): LiveChannelNameParts {
        val (country, rest) = splitCountry(title)

        var quality: StreamQuality? = null
        var fps: String? = null
        var backup = false
        var hevc = false
        for (match in marker.findAll(rest)) {
            val word = match.groupValues[1].lowercase()
            when {
                match.groupValues[2].isNotEmpty() -> if (fps == null) fps = match.groupValues[2]
                word == "backup" || word == "bkp" -> backup = true
                word == "hevc" || word == "x265" || word.replace(".", "") == "h265" -> hevc = true
                // The first quality marker counts: a name says its quality once.
                quality == null -> quality = qualityOf(word)
            }
        }

        // Brackets holding only markers go; the others are the name's badge.
        val badges = ArrayList<String>()
        val withoutBrackets = bracketGroup.replace(rest) { group ->
            val inside = group.groupValues[1].trim()
            if (inside.isNotEmpty() && marker.replace(inside, "").isNotBlank()) badges.add(inside)
            " "
        }
        var displayName = marker.replace(withoutBrackets, " ")
        displayName = blankRuns.replace(edgeSeparators.replace(displayName, ""), " ").trim()
        if (displayName.isEmpty()) displayName = rest.ifBlank { title }.trim()

        return LiveChannelNameParts(
            country,
            TitleNormalizer.normalize(displayName, true),
            displayName,
            if (badges.isEmpty()) null else badges.joinToString(" "),
            quality,
            fps,
            backup,
            hevc,
        )
    }

    /**
     * The country prefix of [title] (upper case, null when it has none) and the name after it, in
     * compatibility form (so that superscript markers such as "ᴴᴰ" read as "HD").
     */
    private fun splitCountry(title: String): Pair<String?, String> {
        val name = Normalizer.normalize(title, Normalizer.Form.NFKC).trim()
        val prefix = countryPrefix.find(name)
        // A prefix that would leave nothing behind is the name itself ("CNN").
        if (prefix == null || prefix.range.last + 1 >= name.length) return null to name
        return prefix.groupValues[1].ifEmpty { prefix.groupValues[2] }.uppercase() to name.substring(prefix.range.last + 1)
    }

    /** The bracketed parts of [title] after its country prefix as the channel table's bracket_keys ("|a|b|"), null when it has none. */
    @JvmStatic
    fun bracketKeys(title: String): String? {
        val keys = bracketGroup.findAll(splitCountry(title).second)
            .map { TitleNormalizer.normalize(it.groupValues[1], false) }
            .filter { it.isNotEmpty() }
            .distinct()
            .toList()
        return if (keys.isEmpty()) null else keys.joinToString("|", "|", "|")
    }

    /** The one sports matchup a channel name announces as name_events (home words, U+001F, away words), or null. */
    @JvmStatic
    fun eventKey(title: String): String? {
        val matchup = TitleNormalizer.parseTeams(title, true).basis ?: return null
        return matchup.home.joinToString(" ") + "\u001f" + matchup.away.joinToString(" ")
    }

    /** Works out the name columns of one channel row (the name pass of the channel cache). */
    @JvmStatic
    fun rekey(row: ItemKey): RekeyedRow {
        val parts = parse(row.title)
        val epgFold = row.epgChannelId?.takeIf { it.isNotBlank() }?.let { EpgChannelIds.normalize(it) }
        return RekeyedRow(
            row.itemId,
            row.title,
            row.epgChannelId,
            TitleNormalizer.normalize(row.title, false),
            TitleNormalizer.normalize(parts.displayName, false),
            parts.keyName.ifEmpty { null },
            parts.country,
            bracketKeys(row.title),
            eventKey(row.title),
            epgFold?.ifEmpty { null },
            parts.quality?.ordinal,
            parts.backup,
        )
    }

    private fun qualityOf(word: String): StreamQuality = when (word) {
        "4k", "uhd", "2160p" -> StreamQuality.UHD
        "fhd", "1080", "1080p", "1080i" -> StreamQuality.FHD
        "hd", "720p" -> StreamQuality.HD
        else -> StreamQuality.SD
    }
}
