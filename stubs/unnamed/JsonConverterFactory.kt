// Stand-in for Retrofit's kotlinx.serialization converter factory under its renamed name: request and response bodies through the project's Json.
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts JSON bodies of the app's @Serializable classes (through the serializer the plugin made
 * for them), of strings, numbers and booleans, of JSON elements, and of lists, sets and maps of
 * those. Bodies are read into the Json's element tree first, so plain values need no serializer
 * of their own. Types it can't convert are left to other converter factories.
 */
class JsonConverterFactory(private val json: Json, private val contentType: MediaType) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Types with no serializer give null here, so Retrofit asks the next converter factory;
        // the library's factory looks up a serializer for any type and throws when it finds none.
        if (!canConvert(type)) return null
        return Converter<ResponseBody, Any?> { body -> body.use { decode(type, json.parseToJsonElement(it.string())) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        if (!canConvert(type)) return null
        return Converter<Any?, RequestBody> { value -> encode(type, value).toString().toRequestBody(contentType) }
    }

    private fun canConvert(type: Type): Boolean = when (type) {
        is WildcardType -> canConvert(type.upperBounds[0])
        is ParameterizedType -> {
            val raw = type.rawType as Class<*>
            if (isCollection(raw) || Map::class.java.isAssignableFrom(raw)) {
                type.actualTypeArguments.all { canConvert(it) }
            } else {
                generatedSerializer(raw) != null
            }
        }
        is Class<*> -> plainKind(type) != null || JsonElement::class.java.isAssignableFrom(type) || generatedSerializer(type) != null
        else -> false
    }

    private fun decode(type: Type, element: JsonElement): Any? {
        if (element is JsonNull) return null
        return when (type) {
            is WildcardType -> decode(type.upperBounds[0], element)
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val arguments = type.actualTypeArguments
                when {
                    Set::class.java.isAssignableFrom(raw) -> element.jsonArray.mapTo(LinkedHashSet()) { decode(arguments[0], it) }
                    isCollection(raw) -> element.jsonArray.map { decode(arguments[0], it) }
                    Map::class.java.isAssignableFrom(raw) ->
                        element.jsonObject.entries.associate { (key, value) -> decodeKey(arguments[0], key) to decode(arguments[1], value) }
                    else -> decodeClass(raw, element)
                }
            }
            is Class<*> -> decodeClass(type, element)
            else -> throw IllegalArgumentException("Can't read JSON as $type")
        }
    }

    private fun decodeClass(type: Class<*>, element: JsonElement): Any? {
        if (JsonElement::class.java.isAssignableFrom(type)) return element
        val content = (element as? JsonPrimitive)?.content
        return when (plainKind(type)) {
            PlainKind.STRING -> element.jsonPrimitive.content
            PlainKind.INT -> content!!.toInt()
            PlainKind.LONG -> content!!.toLong()
            PlainKind.BOOLEAN -> content!!.toBooleanStrict()
            PlainKind.DOUBLE -> content!!.toDouble()
            null -> {
                val serializer = generatedSerializer(type) ?: throw IllegalArgumentException("No serializer for $type")
                json.decodeFromJsonElement(serializer, element)
            }
        }
    }

    /**
     * Map keys become Int or Long only for those two key types and stay strings otherwise, whereas
     * the library decodes keys of any primitive type.
     */
    private fun decodeKey(type: Type, key: String): Any = when (plainKind(type as? Class<*> ?: String::class.java)) {
        PlainKind.INT -> key.toInt()
        PlainKind.LONG -> key.toLong()
        else -> key
    }

    private fun encode(type: Type, value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (key, item) -> key.toString() to encode(elementType(type, 1), item) })
        is Iterable<*> -> JsonArray(value.map { encode(elementType(type, 0), it) })
        else -> {
            // The serializer is taken from the value's runtime class, not from the declared type
            // the library uses, so a subclass value is written with its own fields and no class
            // discriminator.
            val serializer = generatedSerializer(value.javaClass) ?: throw IllegalArgumentException("No serializer for ${value.javaClass}")
            json.encodeToJsonElement(serializer, value)
        }
    }

    private fun elementType(type: Type, index: Int): Type {
        val parameterized = (if (type is WildcardType) type.upperBounds[0] else type) as? ParameterizedType
        return parameterized?.actualTypeArguments?.getOrNull(index) ?: Any::class.java
    }

    private enum class PlainKind { STRING, INT, LONG, BOOLEAN, DOUBLE }

    /**
     * Only these five plain types are known, so a bare Float, Short, Byte or Char body is not
     * converted here, unlike the library, whose built-in serializers cover them.
     */
    private fun plainKind(type: Class<*>): PlainKind? = when (type) {
        String::class.java -> PlainKind.STRING
        Int::class.javaObjectType, Int::class.javaPrimitiveType -> PlainKind.INT
        Long::class.javaObjectType, Long::class.javaPrimitiveType -> PlainKind.LONG
        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> PlainKind.BOOLEAN
        Double::class.javaObjectType, Double::class.javaPrimitiveType -> PlainKind.DOUBLE
        else -> null
    }

    private fun isCollection(raw: Class<*>): Boolean =
        List::class.java.isAssignableFrom(raw) || Set::class.java.isAssignableFrom(raw) ||
            raw == Collection::class.java || raw == Iterable::class.java

    companion object {
        @JvmStatic
        fun create(json: Json, contentType: MediaType): JsonConverterFactory = JsonConverterFactory(json, contentType)

        /**
         * The serializer the plugin made for a class: a static serializer(), else
         * Companion.serializer(), else the nested $serializer object; null when there is none.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun generatedSerializer(type: Class<*>): KSerializer<Any?>? {
            try {
                val method = type.getMethod("serializer")
                if (java.lang.reflect.Modifier.isStatic(method.modifiers)) {
                    return method.invoke(null) as? KSerializer<Any?>
                }
            } catch (_: ReflectiveOperationException) {
            }
            try {
                val companion = type.getField("Companion").get(null)
                return companion.javaClass.getMethod("serializer").invoke(companion) as? KSerializer<Any?>
            } catch (_: ReflectiveOperationException) {
            }
            return try {
                val generated = Class.forName(type.name + "\$\$serializer", true, type.classLoader)
                generated.getField("INSTANCE").get(null) as? KSerializer<Any?>
            } catch (_: ReflectiveOperationException) {
                null
            }
        }
    }
}
