// Stand-in for kotlin.collections.MapsKt under another renamed name, and for Guava's ImmutableMap.Builder as the view-model component builds its map.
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

    // Added for the view-model component: Guava's ImmutableMap.builderWithExpectedSize
    // under this name, as HiltViewModelMapProvider builds its provider map.
    private java.util.LinkedHashMap<Object, Object> entries;

    /** ImmutableMap.builderWithExpectedSize(expectedSize): an empty builder. */
    public MapBuilder(int expectedSize) {
        this.entries = new java.util.LinkedHashMap<>(mapCapacity(expectedSize));
    }

    /** Puts key and value; a key put twice throws IllegalArgumentException, as keys must be unique. */
    public MapBuilder put(Object key, Object value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    /** The map of the entries put so far, in the order they were put. */
    public ImmutableMap build() {
        return new ImmutableMap(new java.util.LinkedHashMap<>(entries));
    }
}
