package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A JSON object whose members map names to values in insertion order.
 */
public final class JsonObject implements JsonValue {

    public final LinkedHashMap members;

    public JsonObject(LinkedHashMap members) {
        this.members = members;
    }

    /** `true` when this object's keys are exactly [names]. */
    public final boolean hasKeys(Set names) {
        Intrinsics.checkNotNullParameter(names, "names");
        // Only the key sets are compared: values and insertion order are ignored, and one extra or
        // missing key gives false.
        return Intrinsics.areEqual(this.members.keySet(), names);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonObject)) {
            return false;
        }
        // Equality and hash follow the map, so member order never affects them.
        return this.members.equals(((JsonObject) other).members);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public final String toString() {
        return "JsonObject(members=" + this.members + ")";
    }
}
