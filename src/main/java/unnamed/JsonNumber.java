package unnamed;

/**
 * An integer node of the app's strict JSON tree (the release manifest parser's name; the parser
 * makes {@link JsonInteger}s, its subtype). The tree has no fractions or exponents.
 */
public class JsonNumber implements JsonValue {
    public final long value;

    public JsonNumber(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNumber && ((JsonNumber) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "JsonNumber(value=" + value + ")";
    }
}
