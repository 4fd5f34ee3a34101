/*
 * Wraps a list of items as one array value. Equality and hash code delegate to the ArrayList, so
 * two arrays compare equal when they hold equal items in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class JsonArrayValue implements JsonValue {

    public final ArrayList items;

    public JsonArrayValue(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonArrayValue)) {
            return false;
        }
        JsonArrayValue jsonArrayValue = (JsonArrayValue) obj;
        return this.items.equals(jsonArrayValue.items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "JsonArray(items=" + this.items + ")";
    }
}
