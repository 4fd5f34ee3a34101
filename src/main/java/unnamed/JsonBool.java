/*
 * Immutable JSON boolean node, compared by its value alone.
 */
package unnamed;

public final class JsonBool implements JsonItem {
    public final boolean value;

    public JsonBool(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof JsonBool) && this.value == ((JsonBool) obj).value);
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so true and false hash as the boxed Boolean
        // does.
        return this.value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "JsonBool(value=" + this.value + ")";
    }
}
