/*
 * Read-only Map base that casts this to PersistentHashMapWrapper to get its size and its entry,
 * key and value views, so a subclass of any other type fails there with ClassCastException. Every
 * mutator throws UnsupportedOperationException. Equality, hashing and text are all derived from
 * the entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, MapMarker {
    @Override
    public final Collection values() {
        PersistentHashMapWrapper map = (PersistentHashMapWrapper) this;
        return new MapValuesView(1, map);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans every entry, so a lookup takes time linear in the map's size.
        Set<Entry> entries = this.entrySet();

        if (entries.isEmpty()) return false;
        for (Entry entry : entries) {
            if (Intrinsics.areEqual(entry.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        PersistentHashMapWrapper map = (PersistentHashMapWrapper) this;
        return new MapEntrySetView(map, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        PersistentHashMapWrapper map = (PersistentHashMapWrapper) this;
        Map other2 = (Map) other;
        // Maps of different sizes can never be equal, so the entry loop is skipped.
        if (map.size != other2.size()) {
            return false;
        }
        Iterable iterable = (Iterable) other2.entrySet();
        // The sizes already match, so an empty other means both maps are empty.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (final Entry entry : (Iterable<Entry>) iterable) {
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object mine = this.get(key);
                if (Intrinsics.areEqual(value, mine)) {
                    // A null from get can also mean an absent key, so containsKey decides;
                    // comparing other {a=null} with this {b=null}, the check on a fails and the
                    // maps differ.
                    if (mine != null || this.containsKey(key)) continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the entry set's hash, which is how the Map contract defines a map's hash.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((PersistentHashMapWrapper) this).size == 0;
    }

    @Override
    public final Set keySet() {
        PersistentHashMapWrapper map = (PersistentHashMapWrapper) this;
        return new MapEntrySetView(map, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((PersistentHashMapWrapper) this).size;
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " between braces, each entry formatted through LambdaDispatch.
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new LambdaDispatch(2, this), 24);
    }
}
