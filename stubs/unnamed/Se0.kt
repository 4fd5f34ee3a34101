// Stand-in for kotlinx.serialization.json.JsonElement under its renamed name Se0.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Another name of [JsonElement] (besides [ResultValue]): primitives, objects and arrays all
 * extend it, so any tree value is an Se0.
 */
abstract class Se0 : ResultValue() {
    companion object {
        fun serializer(): KSerializer<JsonElement> = JsonElementSerializer
    }
}
