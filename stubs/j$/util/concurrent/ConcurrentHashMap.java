// Stand-in for the desugar library's j$.util.concurrent.ConcurrentHashMap; is a java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

/** The desugared concurrent map: the platform map under the j$ name. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
