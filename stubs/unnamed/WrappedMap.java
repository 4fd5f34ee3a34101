// Stand-in for dagger.internal.LazyClassKeyMap under its renamed name, keyed by the map's key strings.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of a multibound map whose keys are class-name strings. Dagger's LazyClassKeyMap
 * looks keys up by Class; the app's classes no longer carry those names, so lookups here go by the
 * key string itself. The kind (1 for a map of providers) is kept for the callers.
 */
public final class WrappedMap extends AbstractMap<Object, Object> {
    public final int kind;
    private final Map<Object, Object> delegate;

    public WrappedMap(int kind, Map<?, ?> delegate) {
        this.kind = kind;
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) delegate;
        this.delegate = Collections.unmodifiableMap(map);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return delegate.entrySet();
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }
}
