/*
 * Wraps one string as a JsonValue whose equality and hash depend only on that string.
 */
package unnamed;

public final class JsonString implements JsonValue {
    public final String value;

    public JsonString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this ==  obj) {
            return true;
        }
        if (!(obj instanceof JsonString)) {
            return false;
        }
        JsonString other = (JsonString) obj;
        if (!NullChecks.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls value.hashCode() directly, so it requires a non-null value even though
        // equals treats two null values as equal.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder("JsonString(value="), this.value, ")");
    }
}
