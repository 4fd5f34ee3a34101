// Stand-in for kotlin.collections.MapsKt under its minified name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map builders and look-ups under the minified names the callers use. Maps keep the
 * order of their pairs, as Kotlin's do; pairs are the project's {@link EntityEntry}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Ft0 {
    protected Ft0() {
    }

    /** getValue: the key's value; throws NoSuchElementException when the map lacks the key. */
    public static Object B(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity: a hash map capacity that holds the expected size without rehashing. */
    public static int C(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(pair): a read-only map of one entry. */
    public static Map D(EntityEntry pair) {
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    /** mapOf(vararg pairs). */
    public static Map E(EntityEntry... pairs) {
        return MapUtils.mapOf(pairs);
    }

    /** toMap: the pairs as a map in order; a later pair with the same key wins. */
    public static Map L(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object element : pairs) {
            EntityEntry pair = (EntityEntry) element;
            map.put(pair.first, pair.second);
        }
        return map.isEmpty() ? nQ.l : map;
    }
}
