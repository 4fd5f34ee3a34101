// Stand-in for kotlin.collections.MapsKt (toMap of an array of pairs) under a renamed name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map operations as EmitterLambda calls them, over pairs under their renamed name (EntityEntry). */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** toMap: each pair's first to its second, in order; a later pair with the same key wins. */
    public static Map toMap(EntityEntry[] pairs) {
        Map result = new LinkedHashMap(pairs.length < 3 ? pairs.length + 1 : (int) (pairs.length / 0.75f + 1));
        for (EntityEntry pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }
}
