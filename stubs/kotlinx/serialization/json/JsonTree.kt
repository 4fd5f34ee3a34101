// Stand-in for kotlinx.serialization.json's JsonDecoder, JsonEncoder and its tree decoder and encoder.
package kotlinx.serialization.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.az
import unnamed.bz

/** A [Decoder] of the JSON format: gives the current value as a tree. */
interface JsonDecoder : Decoder {
    val json: Json

    fun decodeJsonElement(): JsonElement
}

/** An [Encoder] of the JSON format: takes a tree value as it is. */
interface JsonEncoder : Encoder {
    val json: Json

    fun encodeJsonElement(element: JsonElement)
}

private fun SerialDescriptor.isMapKind(): Boolean = kind == StructureKind.MAP
private fun SerialDescriptor.isListKind(): Boolean = kind == StructureKind.LIST

/**
 * Decodes one value from a [JsonElement]. Structures get a decoder of their own over the
 * object's members or the array's items.
 */
internal open class JsonTreeDecoder(override val json: Json, protected val value: JsonElement) : unnamed.JsonDecoder {

    override fun decodeJsonElement(): unnamed.ResultValue = value as unnamed.ResultValue

    protected fun primitive(expected: String): JsonPrimitive =
        value as? JsonPrimitive ?: throw JsonDecodingException("Expected $expected, but had ${value::class.simpleName}: $value")

    private fun number(expected: String): String {
        val primitive = primitive(expected)
        if (primitive is JsonNull) throw JsonDecodingException("Expected $expected, but had null")
        return primitive.content
    }

    override fun decodeNotNullMark(): Boolean = value !is JsonNull

    override fun decodeNull(): Void? = null

    override fun decodeBoolean(): Boolean = when (number("boolean")) {
        "true" -> true
        "false" -> false
        else -> throw JsonDecodingException("Expected boolean, but had $value")
    }

    override fun decodeByte(): Byte = decodeLongChecked("byte", Byte.MIN_VALUE.toLong(), Byte.MAX_VALUE.toLong()).toByte()

    override fun decodeShort(): Short = decodeLongChecked("short", Short.MIN_VALUE.toLong(), Short.MAX_VALUE.toLong()).toShort()

    override fun decodeInt(): Int = decodeLongChecked("int", Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

    override fun decodeLong(): Long = decodeLongChecked("long", Long.MIN_VALUE, Long.MAX_VALUE)

    private fun decodeLongChecked(expected: String, min: Long, max: Long): Long {
        val text = number(expected)
        val result = text.toLongOrNull() ?: throw JsonDecodingException("Expected $expected, but had '$text'")
        if (result < min || result > max) throw JsonDecodingException("Value '$text' is out of range for $expected")
        return result
    }

    override fun decodeFloat(): Float = decodeDouble().toFloat()

    override fun decodeDouble(): Double {
        val text = number("double")
        return text.toDoubleOrNull() ?: throw JsonDecodingException("Expected double, but had '$text'")
    }

    override fun decodeChar(): Char {
        val text = primitive("char").content
        if (text.length != 1) throw JsonDecodingException("Expected a single char, but had '$text'")
        return text[0]
    }

    override fun decodeString(): String {
        val primitive = primitive("string")
        if (primitive is JsonNull) throw JsonDecodingException("Expected string, but had null")
        if (!primitive.isString && !json.configuration.isLenient) {
            throw JsonDecodingException("String literal for the value should be quoted unless isLenient is on, but had '$primitive'")
        }
        return primitive.content
    }

    /**
     * Only the exact serial name matches here. kotlinx.serialization also accepts an entry's
     * JsonNames alternatives and, with decodeEnumsCaseInsensitive on, a name in any case.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        val name = decodeString()
        val index = enumDescriptor.getElementIndex(name)
        if (index < 0) throw SerializationException("${enumDescriptor.serialName} does not contain element with name '$name'")
        return index
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun beginStructure(descriptor: SerialDescriptor): az = when {
        descriptor.isListKind() -> JsonArrayDecoder(json, value as? JsonArray
            ?: throw JsonDecodingException("Expected JSON array for ${descriptor.serialName}, but had ${value::class.simpleName}: $value"))
        descriptor.isMapKind() -> JsonMapDecoder(json, value as? JsonObject
            ?: throw JsonDecodingException("Expected JSON object for ${descriptor.serialName}, but had ${value::class.simpleName}: $value"))
        else -> JsonObjectDecoder(json, value as? JsonObject
            ?: throw JsonDecodingException("Expected JSON object for ${descriptor.serialName}, but had ${value::class.simpleName}: $value"))
    }

    /**
     * Every deserializer, polymorphic ones included, is handed this decoder as it is.
     * kotlinx.serialization's Json instead picks a polymorphic value's concrete class from its
     * class discriminator member, "type" by default.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T = deserializer.deserialize(this)
}

/** Reads the elements of a structure: each one is decoded by a [JsonTreeDecoder] over its value. */
internal abstract class JsonStructureDecoder(val json: Json) : az {
    protected abstract fun elementValue(descriptor: SerialDescriptor, index: Int): JsonElement

    private fun element(descriptor: SerialDescriptor, index: Int) = JsonTreeDecoder(json, elementValue(descriptor, index))

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeBoolean()
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeByte()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeChar()
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeShort()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeInt()
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeDouble()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeString()
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = element(descriptor, index)

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<out T>, previousValue: T?,
    ): T = element(descriptor, index).decodeSerializableValue(deserializer)

    override fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<out T>, previousValue: T?,
    ): T? {
        val decoder = element(descriptor, index)
        return if (decoder.decodeNotNullMark() || deserializer.descriptor.isNullable) decoder.decodeSerializableValue(deserializer) else null
    }
}

/**
 * Reads a class from a JSON object, element by element in the descriptor's order. Members the
 * class lacks fail unless ignoreUnknownKeys; with coerceInputValues a null for a non-null
 * optional element is skipped, so the class keeps its default; with explicitNulls off an absent
 * nullable element reads as null.
 */
internal class JsonObjectDecoder(json: Json, private val source: JsonObject) : JsonStructureDecoder(json) {
    private var position = 0
    private var checkedKeys = false

    private fun checkUnknownKeys(descriptor: SerialDescriptor) {
        if (checkedKeys) return
        checkedKeys = true
        if (json.configuration.ignoreUnknownKeys) return
        for (key in source.keys) {
            // Names from JsonNames always count as known keys here, and member() always looks them
            // up too. kotlinx.serialization honors them only while useAlternativeNames is on,
            // which is its default.
            if (descriptor.getElementIndex(key) < 0 && (0 until descriptor.elementsCount).none { key in alternativeNames(descriptor, it) }) {
                throw JsonDecodingException(
                    "Encountered an unknown key '$key' for ${descriptor.serialName}. " +
                        "Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys."
                )
            }
        }
    }

    private fun elementNullable(descriptor: SerialDescriptor, index: Int): Boolean =
        runCatching { descriptor.getElementDescriptor(index).isNullable }.getOrDefault(false)

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        checkUnknownKeys(descriptor)
        while (position < descriptor.elementsCount) {
            val index = position++
            val member = member(descriptor, index)
            if (member == null) {
                if (!json.configuration.explicitNulls && !descriptor.isElementOptional(index) && elementNullable(descriptor, index)) {
                    return index
                }
                continue
            }
            if (json.configuration.coerceInputValues && descriptor.isElementOptional(index) && coerced(descriptor, index, member)) {
                continue
            }
            return index
        }
        return CompositeDecoder.DECODE_DONE
    }

    /** True when coerceInputValues turns this member into the element's default. */
    private fun coerced(descriptor: SerialDescriptor, index: Int, member: JsonElement): Boolean {
        val elementDescriptor = runCatching { descriptor.getElementDescriptor(index) }.getOrNull() ?: return false
        if (member is JsonNull) return !elementDescriptor.isNullable
        if (elementDescriptor.kind == SerialKind.ENUM && member is JsonPrimitive && member.isString) {
            return elementDescriptor.getElementIndex(member.content) < 0
        }
        return false
    }

    override fun elementValue(descriptor: SerialDescriptor, index: Int): JsonElement =
        member(descriptor, index) ?: JsonNull

    /** The element's member under its own name, else under the first of its JsonNames that the object has. */
    private fun member(descriptor: SerialDescriptor, index: Int): JsonElement? =
        source[descriptor.getElementName(index)] ?: alternativeNames(descriptor, index).firstNotNullOfOrNull { source[it] }

    /** The other names an element may have in the input, from its JsonNames annotations. */
    private fun alternativeNames(descriptor: SerialDescriptor, index: Int): List<String> =
        descriptor.getElementAnnotations(index).filterIsInstance<unnamed.JsonNames>().flatMap { it.names().asList() }
}

/** Reads a list from a JSON array: element i is item i. */
internal class JsonArrayDecoder(json: Json, private val source: JsonArray) : JsonStructureDecoder(json) {
    private var position = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (position < source.size) position++ else CompositeDecoder.DECODE_DONE

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = source.size

    override fun elementValue(descriptor: SerialDescriptor, index: Int): JsonElement = source[index]
}

/** Reads a map from a JSON object: element 2i is key i (as a string), element 2i+1 its value. */
internal class JsonMapDecoder(json: Json, source: JsonObject) : JsonStructureDecoder(json) {
    private val keys = source.keys.toList()
    private val values = source.values.toList()
    private var position = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (position < keys.size * 2) position++ else CompositeDecoder.DECODE_DONE

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = keys.size

    override fun elementValue(descriptor: SerialDescriptor, index: Int): JsonElement =
        if (index % 2 == 0) JsonLiteral(keys[index / 2], isString = true) else values[index / 2]
}

/** Encodes one value to a [JsonElement] and hands it to [sink]. */
internal class JsonTreeEncoder(override val json: Json, private val sink: (JsonElement) -> Unit) : JsonEncoder {
    override fun encodeJsonElement(element: JsonElement) = sink(element)

    override fun encodeNull() = sink(JsonNull)
    override fun encodeBoolean(value: Boolean) = sink(JsonPrimitive(value))
    override fun encodeByte(value: Byte) = sink(JsonPrimitive(value))
    override fun encodeShort(value: Short) = sink(JsonPrimitive(value))
    override fun encodeChar(value: Char) = sink(JsonPrimitive(value.toString()))
    override fun encodeInt(value: Int) = sink(JsonPrimitive(value))
    override fun encodeLong(value: Long) = sink(JsonPrimitive(value))
    /**
     * Non-finite floats and doubles are written as the literals NaN or Infinity with no check.
     * kotlinx.serialization's Json throws for them unless allowSpecialFloatingPointValues is on.
     */
    override fun encodeFloat(value: Float) = sink(JsonPrimitive(value))
    override fun encodeDouble(value: Double) = sink(JsonPrimitive(value))
    override fun encodeString(value: String) = sink(JsonPrimitive(value))
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = sink(JsonPrimitive(enumDescriptor.getElementName(index)))
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    /**
     * Polymorphic values get no class discriminator member here, since encodeSerializableValue is
     * not overridden; kotlinx.serialization's Json adds one, "type" by default.
     */
    override fun beginStructure(descriptor: SerialDescriptor): bz = when {
        descriptor.isListKind() -> JsonArrayEncoder(json, sink)
        descriptor.isMapKind() -> JsonMapEncoder(json, sink)
        else -> JsonObjectEncoder(json, sink)
    }
}

/** Collects the elements of a structure; each element is encoded by a [JsonTreeEncoder]. */
internal abstract class JsonStructureEncoder(val json: Json) : bz {
    protected abstract fun put(descriptor: SerialDescriptor, index: Int, element: JsonElement)

    private fun element(descriptor: SerialDescriptor, index: Int) = JsonTreeEncoder(json) { put(descriptor, index, it) }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = json.configuration.encodeDefaults

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) = element(descriptor, index).encodeBoolean(value)
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) = element(descriptor, index).encodeByte(value)
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) = element(descriptor, index).encodeChar(value)
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) = element(descriptor, index).encodeShort(value)
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) = element(descriptor, index).encodeInt(value)
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) = element(descriptor, index).encodeLong(value)
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) = element(descriptor, index).encodeFloat(value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) = element(descriptor, index).encodeDouble(value)
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) = element(descriptor, index).encodeString(value)
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder = element(descriptor, index)

    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T) =
        element(descriptor, index).encodeSerializableValue(serializer, value)

    override fun <T> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T?) {
        if (value == null) {
            if (!json.configuration.explicitNulls && descriptor.kind != StructureKind.LIST && descriptor.kind != StructureKind.MAP) return
            element(descriptor, index).encodeNull()
        } else {
            element(descriptor, index).encodeSerializableValue(serializer, value)
        }
    }
}

/** Writes a class as a JSON object named by the descriptor's element names. */
internal class JsonObjectEncoder(json: Json, private val sink: (JsonElement) -> Unit) : JsonStructureEncoder(json) {
    private val content = LinkedHashMap<String, JsonElement>()

    override fun put(descriptor: SerialDescriptor, index: Int, element: JsonElement) {
        // Keys are the descriptor's element names as they stand. Json's namingStrategy, which
        // kotlinx.serialization applies to property names, plays no part here.
        content[descriptor.getElementName(index)] = element
    }

    override fun endStructure(descriptor: SerialDescriptor) = sink(JsonObject(content))
}

/** Writes a list as a JSON array. */
internal class JsonArrayEncoder(json: Json, private val sink: (JsonElement) -> Unit) : JsonStructureEncoder(json) {
    private val content = ArrayList<JsonElement>()

    override fun put(descriptor: SerialDescriptor, index: Int, element: JsonElement) {
        content.add(element)
    }

    override fun endStructure(descriptor: SerialDescriptor) = sink(unnamed.JsonObject2(content))
}

/** Writes a map as a JSON object: even elements are keys (written as their text), odd ones values. */
internal class JsonMapEncoder(json: Json, private val sink: (JsonElement) -> Unit) : JsonStructureEncoder(json) {
    private val content = LinkedHashMap<String, JsonElement>()
    private var key: String? = null

    /**
     * A key that is not a primitive always throws here. kotlinx.serialization, with
     * allowStructuredMapKeys on, instead writes such a map as an array of alternating keys and
     * values.
     */
    override fun put(descriptor: SerialDescriptor, index: Int, element: JsonElement) {
        if (index % 2 == 0) {
            key = (element as? JsonPrimitive)?.content
                ?: throw SerializationException("Map keys must be primitives, but had $element")
        } else {
            content[key!!] = element
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) = sink(JsonObject(content))
}

