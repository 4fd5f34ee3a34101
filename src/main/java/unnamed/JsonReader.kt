/*
 * Decodes the bytes strictly, then walks the text once with a Cursor whose recursive methods share
 * one position and return null on any failure, which every caller passes straight up. parse
 * accepts the result only when nothing but whitespace follows the top value. No partial tree is
 * ever returned.
 */
package unnamed

/**
 * Parses UTF-8 JSON into the app's strict tree (JsonObject, JsonArrayValue, JsonString, JsonBool,
 * JsonInteger, JsonNull) for the updater's signed documents. Anything the tree cannot hold
 * exactly, or that could be read two ways, makes the whole document unparsable (null): invalid
 * UTF-8, a duplicate key, a number with a fraction, an exponent, a leading zero or outside the
 * long range, nesting deeper than 32, or anything after the top value but whitespace.
 */
object JsonReader {
    /**
     * The top value is depth 0 and each array item or object member is one deeper, so a value
     * inside 33 nested brackets is at depth 33 and fails.
     */
    private const val MAX_DEPTH = 32

    @JvmStatic
    fun parse(bytes: ByteArray): JsonValue? {
        val text = try {
            // A fresh decoder reports malformed or unmappable input by throwing instead of
            // replacing it, so bad bytes fail here rather than turning into U+FFFD.
            Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)).toString()
        } catch (malformed: java.nio.charset.CharacterCodingException) {
            return null
        }
        val reader = Cursor(text)
        val value = reader.value(0) ?: return null
        reader.skipWhitespace()
        // Rejects trailing text: "{} x" parses the object but leaves position short of the length.
        return if (reader.position == text.length) value else null
    }

    private class Cursor(val text: String) {
        /**
         * The index of the next unread character; each method leaves it just past what it
         * consumed.
         */
        var position = 0

        fun skipWhitespace() {
            while (position < text.length && text[position] in " \t\r\n") {
                position++
            }
        }

        fun value(depth: Int): JsonValue? {
            if (depth > MAX_DEPTH) {
                return null
            }
            skipWhitespace()
            if (position >= text.length) {
                return null
            }
            // Anything not starting a string, object, array or literal goes to number(), which
            // also rejects stray characters because it finds no digits.
            return when (text[position]) {
                '{' -> objectValue(depth)
                '[' -> arrayValue(depth)
                '"' -> string()?.let { JsonString(it) }
                't' -> literal("true", JsonBool(true))
                'f' -> literal("false", JsonBool(false))
                'n' -> literal("null", JsonNull.INSTANCE)
                else -> number()
            }
        }

        private fun literal(word: String, node: JsonValue): JsonValue? {
            // Only the word is checked; "truex" still fails, at the separator check in a container
            // or at parse's end check at the top.
            if (!text.startsWith(word, position)) {
                return null
            }
            position += word.length
            return node
        }

        private fun objectValue(depth: Int): JsonValue? {
            // Steps over the opening brace, which value() has already seen.
            position++
            val members = LinkedHashMap<String, JsonValue>()
            skipWhitespace()
            // An empty object is accepted only right after the brace; "{ , }" fails because a key
            // is then required.
            if (position < text.length && text[position] == '}') {
                position++
                return JsonObject(members)
            }
            while (true) {
                skipWhitespace()
                if (position >= text.length || text[position] != '"') {
                    return null
                }
                val key = string() ?: return null
                skipWhitespace()
                if (position >= text.length || text[position] != ':') {
                    return null
                }
                position++
                val member = value(depth + 1) ?: return null
                // Members are never null, so a non-null previous value means a repeated key, and
                // the whole document fails.
                if (members.put(key, member) != null) {
                    return null
                }
                skipWhitespace()
                if (position >= text.length) {
                    return null
                }
                // Consumes the separator; after a comma the loop demands a quoted key, so
                // "{"a":1,}" fails.
                when (text[position++]) {
                    ',' -> continue
                    '}' -> return JsonObject(members)
                    else -> return null
                }
            }
        }

        private fun arrayValue(depth: Int): JsonValue? {
            position++
            val items = ArrayList<JsonValue>()
            skipWhitespace()
            if (position < text.length && text[position] == ']') {
                position++
                return JsonArrayValue(items)
            }
            while (true) {
                // A trailing comma as in "[1,]" fails: value() sees ']' and number() finds no
                // digits.
                items.add(value(depth + 1) ?: return null)
                skipWhitespace()
                if (position >= text.length) {
                    return null
                }
                when (text[position++]) {
                    ',' -> continue
                    ']' -> return JsonArrayValue(items)
                    else -> return null
                }
            }
        }

        private fun string(): String? {
            position++
            val out = StringBuilder()
            while (position < text.length) {
                val c = text[position++]
                when {
                    c == '"' -> return out.toString()
                    // Raw control characters must be escaped inside strings.
                    c < ' ' -> return null
                    c == '\\' -> {
                        if (position >= text.length) {
                            return null
                        }
                        when (text[position++]) {
                            '"' -> out.append('"')
                            '\\' -> out.append('\\')
                            '/' -> out.append('/')
                            'b' -> out.append('\b')
                            'f' -> out.append('\u000c')
                            'n' -> out.append('\n')
                            'r' -> out.append('\r')
                            't' -> out.append('\t')
                            'u' -> {
                                if (position + 4 > text.length) {
                                    return null
                                }
                                // Each escape adds one UTF-16 unit, so a character beyond the
                                // basic plane comes from two escapes in a row.
                                val code = text.substring(position, position + 4).takeIf { hex -> hex.all { it in "0123456789abcdefABCDEF" } }?.toInt(16) ?: return null
                                out.append(code.toChar())
                                position += 4
                            }
                            else -> return null
                        }
                    }
                    else -> out.append(c)
                }
            }
            // The text ended before the closing quote.
            return null
        }

        private fun number(): JsonValue? {
            val start = position
            if (position < text.length && text[position] == '-') {
                position++
            }
            val digitsStart = position
            while (position < text.length && text[position] in '0'..'9') {
                position++
            }
            val digits = position - digitsStart
            // "-" alone and "007" fail here, while "0" and "-0" pass.
            if (digits == 0 || (digits > 1 && text[digitsStart] == '0')) {
                return null
            }
            // A fraction or exponent fails the number outright rather than stopping at its integer
            // part.
            if (position < text.length && text[position] in ".eE") {
                return null
            }
            // Out-of-range text gives null: "9223372036854775808" fails, "-9223372036854775808"
            // fits.
            return text.substring(start, position).toLongOrNull()?.let { JsonInteger(it) }
        }
    }
}
