// Stand-in for Guava's ImmutableMap (as the component's generated code uses it) under its renamed name.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map that keeps insertion order; {@link #EMPTY} is the shared empty map. */
public class ImmutableMap extends AbstractMap<Object, Object> {
    public static final ImmutableMap EMPTY = new ImmutableMap(new LinkedHashMap<>());

    private final Map<Object, Object> entries;

    ImmutableMap(LinkedHashMap<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
