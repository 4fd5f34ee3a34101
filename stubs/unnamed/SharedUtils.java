// Stand-in for members that R8 merged under the renamed name SharedUtils: so far Coil's Map.toImmutableMap.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public final class SharedUtils {
    private SharedUtils() {
    }

    // Written by facades for ExtrasKey (Coil's memory-cache key).
    /** Coil's Map.toImmutableMap(): a read-only copy that keeps the order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map copyMap(Map map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
