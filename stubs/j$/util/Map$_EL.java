// Stand-in for the desugar library's j$.util.Map$-EL (Map default methods as statics); forwards to java.util.Map.
package j$.util;

import java.util.Map;

/** Map's default methods called as static helpers, as desugared code calls them. */
public final class Map$_EL {
    private Map$_EL() {}

    public static <K, V> V getOrDefault(Map<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static <K, V> V putIfAbsent(Map<K, V> map, K key, V value) {
        return map.putIfAbsent(key, value);
    }
}
