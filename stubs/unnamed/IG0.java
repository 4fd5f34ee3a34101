// Stand-in for androidx.collection.MutableScatterMap under a minified name.
package unnamed;

import java.util.HashMap;

/** A mutable hash map: {@code m} puts, {@code g} gets. */
public final class IG0 extends HashMap<Object, Object> {
    public IG0(int initialCapacity) {
        super(initialCapacity);
    }

    public void m(Object key, Object value) {
        put(key, value);
    }

    public Object g(Object key) {
        return get(key);
    }
}
