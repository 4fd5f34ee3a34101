// Stand-in for kotlin.collections.MapsKt under another renamed name.
package unnamed;

import java.util.Map;

/** Kotlin's map builders under the callers' names; pairs are the project's {@link EntityEntry}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapBuilder {
    private MapBuilder() {
    }

    /** mapOf(vararg pairs). */
    public static Map mapOf(EntityEntry... pairs) {
        return MapUtils.mapOf(pairs);
    }

    /** The minified name of mapOf. */
    public static Map E(EntityEntry... pairs) {
        return mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return Ft0.C(expectedSize);
    }

    /** putAll(pairs): puts each pair in order. */
    public static void putAll(Map map, EntityEntry[] pairs) {
        for (EntityEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
