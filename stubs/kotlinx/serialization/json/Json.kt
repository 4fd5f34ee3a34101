// Stand-in for kotlinx.serialization.json.Json, JsonConfiguration, JsonBuilder and the Json { } factory.
package kotlinx.serialization.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import unnamed.ElementDecoder
import unnamed.ve0
import unnamed.JsonBuilder

/** The settings of a [Json] instance; see [JsonBuilder] for what each one does. */
class JsonConfiguration(
    @JvmField val encodeDefaults: Boolean = false,
    @JvmField val explicitNulls: Boolean = true,
    @JvmField val ignoreUnknownKeys: Boolean = false,
    @JvmField val isLenient: Boolean = false,
    @JvmField val allowStructuredMapKeys: Boolean = false,
    @JvmField val prettyPrint: Boolean = false,
    @JvmField val coerceInputValues: Boolean = false,
    @JvmField val prettyPrintIndent: String = "    ",
    @JvmField val classDiscriminator: String = "type",
) {
    /** allowStructuredMapKeys under its short name (the JSON write-mode check reads it). */
    @JvmField val d: Boolean = allowStructuredMapKeys
}

/**
 * The JSON format: reads text into a [JsonElement] tree and decodes values from it, encodes
 * values to a tree and writes it as text. The Java code names instances ve0, JsonCodec or
 * ElementDecoder; every instance is an [ElementDecoder], which is all three.
 */
abstract class Json internal constructor(@JvmField val configuration: JsonConfiguration) {

    fun parseToJsonElement(string: String): JsonElement = JsonReader(string, configuration.isLenient).readDocument()

    fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        JsonTreeDecoder(this, element).decodeSerializableValue(deserializer)

    fun <T> encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement {
        var result: JsonElement? = null
        JsonTreeEncoder(this) { result = it }.encodeSerializableValue(serializer, value)
        return result ?: JsonNull
    }

    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        decodeFromJsonElement(deserializer, parseToJsonElement(string))

    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        JsonPrinter.print(encodeToJsonElement(serializer, value), if (configuration.prettyPrint) configuration.prettyPrintIndent else null)

    /** The default instance: no unknown keys, defaults left out, compact output. */
    companion object Default {
        private val instance: Json get() = ve0.d

        val configuration: JsonConfiguration get() = instance.configuration

        fun parseToJsonElement(string: String): JsonElement = instance.parseToJsonElement(string)

        fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
            instance.decodeFromString(deserializer, string)

        fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
            instance.encodeToString(serializer, value)

        fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
            instance.decodeFromJsonElement(deserializer, element)

        fun <T> encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement =
            instance.encodeToJsonElement(serializer, value)
    }
}

/** Builds a [Json] from [from]'s settings changed by [builderAction]. */
fun Json(from: Json = ve0.d, builderAction: JsonBuilder.() -> Unit): Json {
    val builder = JsonBuilder(from.configuration)
    builder.builderAction()
    return ElementDecoder(builder.build())
}
