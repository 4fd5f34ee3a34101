// Stand-in for kotlin.collections.builders.MapBuilder (buildMap's builder) under its minified name qt0.
package unnamed;

import java.util.LinkedHashMap;

/** A map filled in insertion order and then made read-only by {@link #b} (build); {@link #t} is its size once built. */
public final class qt0 extends LinkedHashMap<Object, Object> {
    /** The size, as of the last {@link #b}. */
    public int t;
    private boolean readOnly;

    /** build(): the map, read-only from now on. */
    public qt0 b() {
        readOnly = true;
        t = size();
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        if (readOnly) {
            throw new UnsupportedOperationException("The map is built");
        }
        return super.put(key, value);
    }
}
