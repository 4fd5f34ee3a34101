// Stand-in for kotlinx.serialization.json.JsonElementKt (the tree's top-level functions) under its readable name in unnamed.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The JSON tree helpers as the Java code calls them from package unnamed: the real names and the
 * renamed b (JsonPrimitive of a string), h (jsonObject) and i (jsonPrimitive). Arrays come back as
 * JsonObject2, which is how the reader makes every array.
 */
public final class JsonElementKt {
    private JsonElementKt() {
    }

    public static JsonPrimitive JsonPrimitive(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive JsonPrimitive(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive JsonPrimitive(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(String value) {
        return JsonPrimitive(value);
    }

    public static JsonObject getJsonObject(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static JsonObject jsonObject(JsonElement element) {
        return getJsonObject(element);
    }

    public static JsonObject h(JsonElement element) {
        return getJsonObject(element);
    }

    public static JsonPrimitive getJsonPrimitive(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive jsonPrimitive(JsonElement element) {
        return getJsonPrimitive(element);
    }

    public static JsonPrimitive i(JsonElement element) {
        return getJsonPrimitive(element);
    }

    public static JsonObject2 jsonArray(JsonElement element) {
        JsonElement array = kotlinx.serialization.json.JsonElementKt.getJsonArray(element);
        return array instanceof JsonObject2 ? (JsonObject2) array : new JsonObject2((kotlinx.serialization.json.JsonArray) array);
    }

    public static JsonObject2 getJsonArray(JsonElement element) {
        return jsonArray(element);
    }
}
