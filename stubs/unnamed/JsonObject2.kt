// Stand-in for kotlinx.serialization.json.JsonArray under its renamed name JsonObject2.
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** Another name of [JsonArray]; the JSON reader and the encoder make every array as one of these. */
class JsonObject2(content: List<JsonElement>) : JsonArray(content)
