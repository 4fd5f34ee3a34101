// Stand-in for the hash-backed immutable map (guava's RegularImmutableMap) under its minified name.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that never changes after it is made, in insertion order; {@link #r} is the empty one. */
public class G21 extends AbstractMap<Object, Object> {
    public static final G21 r = new G21(Collections.emptyMap());

    private final Map<Object, Object> entries;

    public G21(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
