// Stand-in for kotlinx.serialization.json's JsonElementSerializer, JsonPrimitiveSerializer, JsonNullSerializer, JsonObjectSerializer and JsonArraySerializer.
package kotlinx.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ElementsDescriptor

/**
 * Each tree serializer here gets a CONTEXTUAL descriptor with no elements. In
 * kotlinx.serialization, JsonElement's descriptor is a sealed polymorphic one, JsonObject's has
 * map kind and JsonArray's has list kind.
 */
private fun treeDescriptor(name: String): SerialDescriptor = ElementsDescriptor(name, SerialKind.CONTEXTUAL, arrayOf(), arrayOf())

private fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: throw SerializationException("This serializer can be used only with Json format, but had ${this::class.simpleName}")

private fun Encoder.asJsonEncoder(): JsonEncoder = this as? JsonEncoder
    ?: throw SerializationException("This serializer can be used only with Json format, but had ${this::class.simpleName}")

/** A [JsonElement] value as it is in the tree; works only with the [Json] format. */
open class JsonTreeSerializer<T : JsonElement> internal constructor(name: String, private val type: Class<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = treeDescriptor(name)

    override fun deserialize(decoder: Decoder): T {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (!type.isInstance(element)) {
            throw JsonDecodingException("Unexpected JSON element, expected ${type.simpleName}, had ${element::class.simpleName}: $element")
        }
        return type.cast(element)
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.asJsonEncoder().encodeJsonElement(value)
}

object JsonElementSerializer : JsonTreeSerializer<JsonElement>("kotlinx.serialization.json.JsonElement", JsonElement::class.java)

object JsonPrimitiveSerializer : JsonTreeSerializer<JsonPrimitive>("kotlinx.serialization.json.JsonPrimitive", JsonPrimitive::class.java)

object JsonNullSerializer : JsonTreeSerializer<JsonNull>("kotlinx.serialization.json.JsonNull", JsonNull::class.java)

object JsonObjectSerializer : JsonTreeSerializer<JsonObject>("kotlinx.serialization.json.JsonObject", JsonObject::class.java)

object JsonArraySerializer : JsonTreeSerializer<JsonArray>("kotlinx.serialization.json.JsonArray", JsonArray::class.java)
