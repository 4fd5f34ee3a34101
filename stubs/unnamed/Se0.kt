// Stand-in for kotlinx.serialization.json.JsonPrimitive under its renamed name Se0.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonPrimitiveSerializer

/** Another name of [JsonPrimitive], which extends it, so every primitive is also an Se0. */
abstract class Se0 : ResultValue() {
    companion object {
        fun serializer(): KSerializer<JsonPrimitive> = JsonPrimitiveSerializer
    }
}
