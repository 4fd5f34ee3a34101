// Stand-in for kotlinx.serialization.json's reading and writing of JSON text (its lexer and composer), working on the JsonElement tree.
package kotlinx.serialization.json

import kotlinx.serialization.SerializationException

/** Thrown for malformed JSON text; the message gives the offset and a piece of the input. */
open class JsonDecodingException(message: String) : SerializationException(message)

/** Reads JSON text into a [JsonElement] tree. Comments are skipped; [isLenient] accepts unquoted strings. */
internal class JsonReader(private val text: String, private val isLenient: Boolean) {
    private var position = 0

    fun readDocument(): JsonElement {
        val element = readValue()
        skipWhitespace()
        if (position != text.length) fail("Expected end of the input")
        return element
    }

    private fun fail(message: String): Nothing {
        val start = maxOf(0, position - 20)
        val end = minOf(text.length, position + 20)
        throw JsonDecodingException("$message at offset $position: ...${text.substring(start, end)}...")
    }

    private fun skipWhitespace() {
        while (position < text.length) {
            val c = text[position]
            when {
                c == ' ' || c == '\n' || c == '\r' || c == '\t' -> position++
                c == '/' && position + 1 < text.length && text[position + 1] == '/' -> {
                    val end = text.indexOf('\n', position + 2)
                    position = if (end == -1) text.length else end + 1
                }
                c == '/' && position + 1 < text.length && text[position + 1] == '*' -> {
                    val end = text.indexOf("*/", position + 2)
                    if (end == -1) {
                        position = text.length
                        fail("Expected end of the block comment: \"*/\", but had EOF instead")
                    }
                    position = end + 2
                }
                else -> return
            }
        }
    }

    private fun readValue(): JsonElement {
        skipWhitespace()
        if (position >= text.length) fail("Unexpected end of the input")
        return when (text[position]) {
            '{' -> readObject()
            '[' -> readArray()
            '"' -> JsonLiteral(readString(), isString = true)
            else -> readLiteral()
        }
    }

    private fun readObject(): JsonObject {
        position++
        val content = LinkedHashMap<String, JsonElement>()
        skipWhitespace()
        if (position < text.length && text[position] == '}') {
            position++
            return JsonObject(content)
        }
        while (true) {
            skipWhitespace()
            if (position >= text.length) fail("Unexpected end of the input in an object")
            val key = if (text[position] == '"') readString() else if (isLenient) readUnquoted() else fail("Expected a quoted key")
            skipWhitespace()
            if (position >= text.length || text[position] != ':') fail("Expected ':'")
            position++
            content[key] = readValue()
            skipWhitespace()
            if (position >= text.length) fail("Unexpected end of the input in an object")
            when (text[position]) {
                ',' -> position++
                '}' -> {
                    position++
                    return JsonObject(content)
                }
                else -> fail("Expected ',' or '}'")
            }
        }
    }

    private fun readArray(): JsonArray {
        position++
        val content = ArrayList<JsonElement>()
        skipWhitespace()
        if (position < text.length && text[position] == ']') {
            position++
            return unnamed.JsonObject2(content)
        }
        while (true) {
            content.add(readValue())
            skipWhitespace()
            if (position >= text.length) fail("Unexpected end of the input in an array")
            when (text[position]) {
                ',' -> position++
                ']' -> {
                    position++
                    return unnamed.JsonObject2(content)
                }
                else -> fail("Expected ',' or ']'")
            }
        }
    }

    private fun readString(): String {
        position++
        val builder = StringBuilder()
        while (true) {
            if (position >= text.length) fail("Unexpected end of the input in a string")
            val c = text[position++]
            when (c) {
                '"' -> return builder.toString()
                '\\' -> {
                    if (position >= text.length) fail("Unexpected end of the input in an escape")
                    when (val escaped = text[position++]) {
                        '"', '\\', '/' -> builder.append(escaped)
                        'b' -> builder.append('\b')
                        'f' -> builder.append('\u000C')
                        'n' -> builder.append('\n')
                        'r' -> builder.append('\r')
                        't' -> builder.append('\t')
                        'u' -> {
                            if (position + 4 > text.length) fail("Unexpected end of the input in a unicode escape")
                            val code = text.substring(position, position + 4).toIntOrNull(16) ?: fail("Invalid unicode escape")
                            builder.append(code.toChar())
                            position += 4
                        }
                        else -> fail("Invalid escaped char '$escaped'")
                    }
                }
                else -> builder.append(c)
            }
        }
    }

    private fun readUnquoted(): String {
        val start = position
        while (position < text.length) {
            val c = text[position]
            if (c == ',' || c == ':' || c == ']' || c == '}' || c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '"') break
            position++
        }
        if (start == position) fail("Expected a value")
        return text.substring(start, position)
    }

    private fun readLiteral(): JsonPrimitive {
        val token = readUnquoted()
        return when {
            token == "null" -> JsonNull
            token == "true" || token == "false" -> JsonLiteral(token, isString = false)
            token.toDoubleOrNull() != null -> JsonLiteral(token, isString = false)
            isLenient -> JsonLiteral(token, isString = true)
            else -> fail("Unexpected literal '$token'")
        }
    }
}

/** Writes a [JsonElement] tree as JSON text, compact or indented. */
internal object JsonPrinter {
    fun print(element: JsonElement, indent: String?): String {
        val builder = StringBuilder()
        write(builder, element, indent, 0)
        return builder.toString()
    }

    fun quote(value: String): String {
        val builder = StringBuilder(value.length + 2)
        appendQuoted(builder, value)
        return builder.toString()
    }

    private fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c == '\b' -> builder.append("\\b")
                c == '\u000C' -> builder.append("\\f")
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }

    private fun newLine(builder: StringBuilder, indent: String?, level: Int) {
        if (indent == null) return
        builder.append('\n')
        repeat(level) { builder.append(indent) }
    }

    private fun write(builder: StringBuilder, element: JsonElement, indent: String?, level: Int) {
        when (element) {
            is JsonObject -> {
                builder.append('{')
                var first = true
                for ((key, value) in element) {
                    if (!first) builder.append(',')
                    first = false
                    newLine(builder, indent, level + 1)
                    appendQuoted(builder, key)
                    builder.append(if (indent == null) ":" else ": ")
                    write(builder, value, indent, level + 1)
                }
                if (!first) newLine(builder, indent, level)
                builder.append('}')
            }
            is JsonArray -> {
                builder.append('[')
                var first = true
                for (value in element) {
                    if (!first) builder.append(',')
                    first = false
                    newLine(builder, indent, level + 1)
                    write(builder, value, indent, level + 1)
                }
                if (!first) newLine(builder, indent, level)
                builder.append(']')
            }
            is JsonPrimitive -> if (element.isString) appendQuoted(builder, element.content) else builder.append(element.content)
            else -> throw IllegalStateException("Unknown element $element")
        }
    }
}
