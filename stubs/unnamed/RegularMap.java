// Stand-in for Guava's RegularImmutableMap under its renamed name.
package unnamed;

import java.util.LinkedHashMap;

/** The array-built {@link ImmutableMap} the component makes for map multibindings. */
public final class RegularMap extends ImmutableMap {
    RegularMap(LinkedHashMap<Object, Object> entries) {
        super(entries);
    }

    /**
     * A map of {@code size} entries whose keys and values alternate in the array. The builder
     * argument of the original is not needed here. A repeated key throws IllegalArgumentException.
     */
    public static ImmutableMap create(int size, Object[] alternatingKeysAndValues, Object builder) {
        if (size == 0) {
            return EMPTY;
        }
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            MapChecks.checkEntry(key, value);
            if (entries.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new RegularMap(entries);
    }
}
