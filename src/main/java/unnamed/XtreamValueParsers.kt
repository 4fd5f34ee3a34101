package unnamed

/** The year at the start of a date or year text ("2019", "2019-05-01", "2019–2021"), or null. */
object IntToIntegerMapper {
    private val YEAR = Regex("""^\s*(\d{4})""")

    @JvmStatic
    fun map(text: String?): Int? = text?.let { YEAR.find(it)?.groupValues?.get(1)?.toIntOrNull() }
}

/** A server's genre text ("Drama, Crime / Thriller") as its genres, trimmed, blanks and repeats dropped. */
object ListParser {
    private val SEPARATORS = Regex("""\s*[,/|;]\s*""")

    @JvmStatic
    fun parseGenres(text: String?): List<String> =
        text?.split(SEPARATORS)?.map { it.trim() }?.filter { it.isNotEmpty() }?.distinct().orEmpty()
}

/** The whole number in a server's text field (Unix seconds, a count), or null when it holds none. */
object NumericParser {
    private val NUMBER = Regex("""-?\d+""")

    @JvmStatic
    fun parseNumber(text: String?): Long? = text?.let { NUMBER.find(it.trim())?.value?.toLongOrNull() }
}

/** Release dates as the app keeps them: ISO calendar dates, "yyyy-MM-dd". */
object IsoDates {
    private val DATE = Regex("""^\s*(\d{4}-\d{2}-\d{2})""")

    /** The calendar date at the start of [text] ("2019-05-01 20:00:00" gives "2019-05-01"), or null. */
    @JvmStatic
    fun parseIsoDate(text: String?): String? = text?.let { DATE.find(it)?.groupValues?.get(1) }
}

/**
 * One programme of a channel's guide as the guide parsers (XMLTV, Xtream) give it: times in epoch
 * milliseconds, [category] the programme's first category, when the guide names one.
 */
data class EpgItem(
    @JvmField val channelId: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val category: String?,
)
