package unnamed;

/** The null node of the app's strict JSON tree. */
public final class JsonNull implements JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String toString() {
        return "JsonNull";
    }
}
