package unnamed;

/**
 * A node of the app's strict JSON tree, which the licence keyset and release manifest parsers read:
 * JsonObject, JsonArrayValue, JsonString, JsonBool, numbers and null.
 */
public interface JsonValue {
}
