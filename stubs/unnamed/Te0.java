// Stand-in for kotlinx.serialization.json.JsonElementKt (the tree's top-level functions) under its renamed name Te0.
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** The JSON tree helpers under their renamed members: b JsonPrimitive(string), g jsonArray, h jsonObject, i jsonPrimitive. */
public final class Te0 {
    private Te0() {
    }

    public static JsonPrimitive b(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonArray g(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonArray(element);
    }

    public static JsonObject h(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive i(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }
}
