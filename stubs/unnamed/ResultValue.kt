// Stand-in for kotlinx.serialization.json.JsonElement under its renamed name ResultValue.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Another name of [JsonElement]. JsonPrimitive, JsonObject and JsonArray extend it, so every
 * tree value is both a JsonElement and a ResultValue.
 */
abstract class ResultValue : JsonElement() {
    companion object {
        fun serializer(): KSerializer<JsonElement> = JsonElementSerializer
    }
}
