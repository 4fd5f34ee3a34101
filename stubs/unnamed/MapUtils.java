// Stand-in for kotlin.collections.MapsKt (mapOf) under a renamed name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Read-only maps from pairs that keep the pairs' order, as Kotlin's mapOf makes them. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(EntityEntry... pairs) {
        Map map = new LinkedHashMap(pairs.length * 4 / 3 + 1);
        for (EntityEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return java.util.Collections.unmodifiableMap(map);
    }

    public static Map mapOfPairs(EntityEntry... pairs) {
        return mapOf(pairs);
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** mapCapacity: a hash map capacity that holds the expected size without rehashing. */
    /** Kotlin's map + pair: a new map with the pair's key set to its value. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, EntityEntry pair) {
        java.util.LinkedHashMap<K, V> result = new java.util.LinkedHashMap<>(map);
        result.put((K) pair.first, (V) pair.second);
        return result;
    }

    /** {@link #mapCapacity} under the name the source form's checks call. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return Ft0.C(expectedSize);
    }

    /** getValue: the key's value; throws NoSuchElementException when the map lacks the key. */
    public static Object getValue(Object key, Map map) {
        return Ft0.B(key, map);
    }

    // Written by entitle4 for KeystoreBlobCipher's failure report (Kotlin's mapOf(pair) and Map.plus).
    /** mapOf(pair): a map of the one entry. */
    public static Map singletonMap(EntityEntry pair) {
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    /** Map.plus: the entries of both maps in order, the second map's value winning for a key in both. */
    public static Map combine(Map first, Map second) {
        Map combined = new java.util.LinkedHashMap(first);
        combined.putAll(second);
        return combined;
    }

    // --- MapsKt.toMap(Iterable<Pair>) ---

    /** A map of the pairs' first values to their second values, in the pairs' order; a repeated key keeps the last value. */
    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((EntityEntry) pair).first, ((EntityEntry) pair).second);
        }
        return map;
    }

    // --- layers: TaggedStrategy's preferences reader ---

    /** A mutable copy of the map, in its order (kotlin.collections' toMutableMap). */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new java.util.LinkedHashMap<>(map);
    }

    // --- library: InstanceRegistry.register ---

    /**
     * A copy of the map with one more key (kotlin.collections' plus of a pair), mapped to true:
     * the instances InstanceRegistry has registered.
     */
    public static Map withEntry(Object key, Map map) {
        Map copy = new java.util.LinkedHashMap(map);
        copy.put(key, Boolean.TRUE);
        return copy;
    }
}
