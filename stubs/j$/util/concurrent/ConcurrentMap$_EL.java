// Stand-in for the desugar library's j$.util.concurrent.ConcurrentMap$-EL; forwards to java.util.concurrent.ConcurrentMap.
package j$.util.concurrent;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiFunction;

/** ConcurrentMap's default methods called as static helpers. */
public final class ConcurrentMap$_EL {
    private ConcurrentMap$_EL() {}

    public static <K, V> V compute(ConcurrentMap<K, V> map, K key,
            BiFunction<? super K, ? super V, ? extends V> remapping) {
        return map.compute(key, remapping);
    }
}
