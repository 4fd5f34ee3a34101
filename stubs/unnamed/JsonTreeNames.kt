// Stand-in for kotlinx.serialization.json.JsonPrimitive, JsonNull, JsonObject and JsonArray under their renamed names lf0, ef0, hf0 and xe0.
package unnamed

import kotlinx.serialization.json.JsonElement

/** Another name of kotlinx.serialization.json.JsonPrimitive, which extends it. */
abstract class lf0 internal constructor() : Se0()

/** Another name of kotlinx.serialization.json.JsonNull, which extends it. */
abstract class ef0 internal constructor() : kotlinx.serialization.json.JsonPrimitive()

/** Another name of kotlinx.serialization.json.JsonObject, which extends it. */
abstract class hf0 internal constructor() : Se0(), Map<String, JsonElement>

/** Another name of kotlinx.serialization.json.JsonArray, which extends it. */
abstract class xe0 internal constructor() : Se0(), List<JsonElement>
