// Stand-in for kotlinx.serialization.json's JsonElement tree (JsonElement, JsonPrimitive, JsonNull, JsonObject, JsonArray) and its helpers.
@file:JvmName("JsonElementKt")

package kotlinx.serialization.json

import kotlinx.serialization.KSerializer
import unnamed.ResultValue

/**
 * One JSON value as a tree. The concrete kinds extend [ResultValue] and unnamed.Se0, the names that
 * the Java code gives this class, so a value fits every name; JsonPrimitive, JsonNull, JsonObject and
 * JsonArray likewise extend their renamed names lf0, ef0, hf0 and xe0.
 */
abstract class JsonElement internal constructor() {
    companion object {
        fun serializer(): KSerializer<JsonElement> = JsonElementSerializer
    }
}

/** A string, number, boolean or null. [content] is the text without quotes. */
abstract class JsonPrimitive internal constructor() : unnamed.lf0() {
    abstract val isString: Boolean
    abstract val content: String

    /** Renamed content. */
    fun a(): String = content

    /** Renamed isString. */
    fun b(): Boolean = isString

    /** content, under the name the Java code calls. */
    fun content(): String = content

    override fun toString(): String = if (isString) JsonPrinter.quote(content) else content

    companion object {
        fun serializer(): KSerializer<JsonPrimitive> = JsonPrimitiveSerializer
    }
}

/** A string or a number or boolean literal. */
class JsonLiteral internal constructor(body: Any, override val isString: Boolean) : JsonPrimitive() {
    override val content: String = body.toString()

    override fun equals(other: Any?): Boolean =
        other is JsonLiteral && other.isString == isString && other.content == content

    override fun hashCode(): Int = 31 * isString.hashCode() + content.hashCode()
}

/** JSON null. */
object JsonNull : unnamed.ef0() {
    override val isString: Boolean get() = false
    override val content: String get() = "null"

    fun serializer(): KSerializer<JsonNull> = JsonNullSerializer
}

/**
 * A JSON object: names to values, in the order they were read or put. [members] and [hasKeys]
 * are the names the Java code reads.
 */
class JsonObject(private val content: Map<String, JsonElement>) : unnamed.hf0(), Map<String, JsonElement> by content {
    /** The members as an insertion-ordered map. */
    @JvmField
    val members: LinkedHashMap<String, JsonElement> = content as? LinkedHashMap<String, JsonElement> ?: LinkedHashMap(content)

    /** True when this object's keys are exactly [names]. */
    fun hasKeys(names: Set<*>): Boolean = content.keys == names

    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = JsonPrinter.print(this, null)

    companion object {
        fun serializer(): KSerializer<JsonObject> = JsonObjectSerializer
    }
}

/** A JSON array. */
open class JsonArray(private val content: List<JsonElement>) : unnamed.xe0(), List<JsonElement> by content {
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = JsonPrinter.print(this, null)

    companion object {
        fun serializer(): KSerializer<JsonArray> = JsonArraySerializer
    }
}

fun JsonPrimitive(value: String?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = true)

fun JsonPrimitive(value: Number?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = false)

fun JsonPrimitive(value: Boolean?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = false)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun JsonPrimitive(value: Nothing?): JsonNull = JsonNull

private fun JsonElement.fail(expected: String): Nothing =
    throw IllegalArgumentException("Element ${this::class.simpleName} is not a $expected")

val JsonElement.jsonPrimitive: JsonPrimitive get() = this as? JsonPrimitive ?: fail("JsonPrimitive")
val JsonElement.jsonObject: JsonObject get() = this as? JsonObject ?: fail("JsonObject")
val JsonElement.jsonArray: JsonArray get() = this as? JsonArray ?: fail("JsonArray")
val JsonElement.jsonNull: JsonNull get() = this as? JsonNull ?: fail("JsonNull")

val JsonPrimitive.contentOrNull: String? get() = if (this is JsonNull) null else content
val JsonPrimitive.intOrNull: Int? get() = if (this is JsonNull) null else content.toIntOrNull()
val JsonPrimitive.int: Int get() = content.toInt()
val JsonPrimitive.longOrNull: Long? get() = if (this is JsonNull) null else content.toLongOrNull()
val JsonPrimitive.long: Long get() = content.toLong()
val JsonPrimitive.doubleOrNull: Double? get() = if (this is JsonNull) null else content.toDoubleOrNull()
val JsonPrimitive.double: Double get() = content.toDouble()
val JsonPrimitive.floatOrNull: Float? get() = if (this is JsonNull) null else content.toFloatOrNull()
val JsonPrimitive.float: Float get() = content.toFloat()
val JsonPrimitive.booleanOrNull: Boolean? get() = when (content) {
    "true" -> if (this is JsonNull) null else true
    "false" -> false
    else -> null
}
val JsonPrimitive.boolean: Boolean get() = booleanOrNull ?: throw IllegalStateException("$this does not represent a Boolean")

/** Builds a [JsonObject] with [put] calls. */
class JsonObjectBuilder @PublishedApi internal constructor() {
    private val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}

fun JsonObjectBuilder.put(key: String, value: String?): JsonElement? = put(key, JsonPrimitive(value))
fun JsonObjectBuilder.put(key: String, value: Number?): JsonElement? = put(key, JsonPrimitive(value))
fun JsonObjectBuilder.put(key: String, value: Boolean?): JsonElement? = put(key, JsonPrimitive(value))
fun JsonObjectBuilder.putJsonObject(key: String, builderAction: JsonObjectBuilder.() -> Unit): JsonElement? =
    put(key, buildJsonObject(builderAction))
fun JsonObjectBuilder.putJsonArray(key: String, builderAction: JsonArrayBuilder.() -> Unit): JsonElement? =
    put(key, buildJsonArray(builderAction))

/** Builds a [JsonArray] with [add] calls. */
class JsonArrayBuilder @PublishedApi internal constructor() {
    private val content = ArrayList<JsonElement>()

    fun add(element: JsonElement): Boolean = content.add(element)

    fun build(): JsonArray = unnamed.JsonObject2(content)
}

fun JsonArrayBuilder.add(value: String?): Boolean = add(JsonPrimitive(value))
fun JsonArrayBuilder.add(value: Number?): Boolean = add(JsonPrimitive(value))
fun JsonArrayBuilder.add(value: Boolean?): Boolean = add(JsonPrimitive(value))

inline fun buildJsonObject(builderAction: JsonObjectBuilder.() -> Unit): JsonObject =
    JsonObjectBuilder().apply(builderAction).build()

inline fun buildJsonArray(builderAction: JsonArrayBuilder.() -> Unit): JsonArray =
    JsonArrayBuilder().apply(builderAction).build()

/** JsonPrimitive(value), under its renamed name. */
fun b(value: String?): JsonPrimitive = JsonPrimitive(value)

/** The jsonObject property, under its renamed name. */
fun h(element: JsonElement): JsonObject = element.jsonObject

/** The jsonPrimitive property, under its renamed name. */
fun i(element: JsonElement): JsonPrimitive = element.jsonPrimitive

/** Java's name for the jsonPrimitive property. */
fun jsonPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

/** Java's name for the jsonObject property. */
fun jsonObject(element: JsonElement): JsonObject = element.jsonObject

/** Java's name for the jsonArray property. */
fun jsonArray(element: JsonElement): unnamed.JsonObject2 = element.jsonArray as? unnamed.JsonObject2 ?: unnamed.JsonObject2(element.jsonArray)
