// Stand-in for kotlinx.serialization.json's JsonElementKt accessors (jsonObject, jsonPrimitive) and JsonPrimitive.content under their renamed names h, i and a.
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** jsonObject: the element as an object, or IllegalArgumentException. */
fun JsonElement.h(): JsonObject =
    this as? JsonObject ?: throw IllegalArgumentException("Element ${this::class.simpleName} is not a JsonObject")

/** jsonPrimitive: the element as a primitive, or IllegalArgumentException. */
fun JsonElement.i(): JsonPrimitive =
    this as? JsonPrimitive ?: throw IllegalArgumentException("Element ${this::class.simpleName} is not a JsonPrimitive")

/** content: the primitive's text ("null" for JsonNull). */
val JsonPrimitive.a: String
    get() = content
