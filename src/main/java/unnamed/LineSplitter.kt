package unnamed

/**
 * The recent searches' stored form: a JSON array of strings, read with [split] and written with
 * [codec]'s encode in the [delimiter] format (also named [separator]). Text that isn't such an
 * array reads as no searches.
 */
object LineSplitter {
    /** The one list format written: a JSON array of strings. */
    val delimiter: StringListFormat = StringListFormat.JSON_ARRAY

    /** Another name of [delimiter]. */
    val separator: StringListFormat get() = delimiter

    /** What writes the list (this object). */
    val codec: LineSplitter get() = this

    /** Another name of [codec]. */
    val json: LineSplitter get() = this

    /** Another name of [delimiter]. */
    val serializer: StringListFormat get() = delimiter

    /** Another name of [encode]. */
    fun encodeToString(format: StringListFormat, searches: List<String>): String = encode(format, searches)

    /** Another name of [split]. */
    fun decode(stored: Any?): List<String> = split(stored)

    /** The stored text of [searches] in [format]. */
    fun encode(format: StringListFormat, searches: List<String>): String =
        searches.joinToString(",", "[", "]") { search ->
            buildString {
                append('"')
                for (character in search) {
                    when {
                        character == '"' -> append("\\\"")
                        character == '\\' -> append("\\\\")
                        character < ' ' -> append("\\u").append(character.code.toString(16).padStart(4, '0'))
                        else -> append(character)
                    }
                }
                append('"')
            }
        }

    /** The searches stored in [stored]; the settings hand the text over untyped. */
    fun split(stored: Any?): List<String> {
        val trimmed = (stored as? String ?: return emptyList()).trim()
        if (!trimmed.startsWith("[") || !trimmed.endsWith("]")) return emptyList()
        val searches = ArrayList<String>()
        var index = 1
        val end = trimmed.length - 1
        while (index < end) {
            val character = trimmed[index]
            if (character != '"') {
                if (character == ',' || character.isWhitespace()) { index++; continue }
                return emptyList()
            }
            val value = StringBuilder()
            index++
            while (index < end && trimmed[index] != '"') {
                if (trimmed[index] == '\\' && index + 1 < end) {
                    index++
                    when (val escaped = trimmed[index]) {
                        'n' -> value.append('\n')
                        't' -> value.append('\t')
                        'r' -> value.append('\r')
                        'b' -> value.append('\b')
                        'f' -> value.append('\u000C')
                        'u' -> if (index + 4 < end) {
                            value.append(trimmed.substring(index + 1, index + 5).toInt(16).toChar())
                            index += 4
                        } else return emptyList()
                        else -> value.append(escaped)
                    }
                } else {
                    value.append(trimmed[index])
                }
                index++
            }
            if (index >= end) return emptyList()
            searches.add(value.toString())
            index++
        }
        return searches
    }
}

/** Another name of [LineSplitter], under which the recent-search removal reads and writes the list. */
typealias RecentSearches = LineSplitter

/** The recent searches the idle state shows, under another name of [SearchViewModel.filters]. */
var SearchViewModel.recentSearches: List<FilterChip>
    get() = filters
    set(value) {
        filters = value
    }

/** The formats [LineSplitter] writes a list of strings in. */
enum class StringListFormat { JSON_ARRAY }

/** Another name of [Settings4.putString]: stores [value] under [key]. */
suspend fun Settings4.save(key: String, value: String) = putString(key, value)

/** Sets the recent-search chips on the idle state (the one-argument form of [SearchViewModel.applyFilters]). */
fun SearchViewModel.applyFilters(list: List<FilterChip>) = applyFilters(this, list)
