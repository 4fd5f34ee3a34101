/*
 * SortedSet view over the keys of a sorted map held by a multimap. Ordering queries go straight to
 * the map. Range methods wrap the matching sub-map in a new view tied to the same multimap, and
 * since sub-maps are backed by their parent, changes show through both.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends MultimapKeySet implements SortedSet {
    public final gG0 owner3;

    public SortedMapKeySet(gG0 multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.owner3 = multimap;
    }

    /**
     * Casts the base's map; this holds because the constructor takes only a SortedMap.
     */
    public SortedMap sortedMap() {
        return (SortedMap) this.map;
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        return sortedMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object obj) {
        // The bound is exclusive, following headMap.
        return new SortedMapKeySet(this.owner3, sortedMap().headMap(obj));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedMapKeySet(this.owner3, sortedMap().subMap(obj, obj2));
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object obj) {
        return new SortedMapKeySet(this.owner3, sortedMap().tailMap(obj));
    }
}
