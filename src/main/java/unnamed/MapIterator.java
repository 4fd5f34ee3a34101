/*
 * Walks a BuilderMap's slots by index, returning an entry, a key or a value depending on kind.
 * Each next() checks for concurrent modification, bounds-checks index against map.length, records
 * lastIndex and then calls initNext() to move on. The constructor snapshots modCount and calls
 * initNext() before the first next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a [BuilderMap]: entries for kind 0, keys for kind 1, values otherwise.
 */
public final class MapIterator extends MapIteratorBase implements Iterator, KMappedMarker {

    public final int kind;

    public MapIterator(BuilderMap map, int kind) {
        super(0);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        // A lastIndex of -1 means no element has been returned yet.
        this.lastIndex = -1;
        // checkForComodification compares against this snapshot, so changing the map outside this
        // iterator makes later next() calls fail.
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
            {
                checkForComodification();
                int index = this.index;
                BuilderMap map = (BuilderMap) this.map;
                // An index at or past length means iteration is exhausted.
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                // The entry keeps the map and the slot index, not a copy of the key and value.
                BuilderMapEntry entry = new BuilderMapEntry(map, index);
                initNext();
                return entry;
            }
            case 1:
            {
                checkForComodification();
                int index = this.index;
                BuilderMap map = (BuilderMap) this.map;
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object key = map.keysArray[index];
                initNext();
                return key;
            }
            default:
            {
                checkForComodification();
                int index = this.index;
                BuilderMap map = (BuilderMap) this.map;
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object[] values = map.valuesArray;
                // valuesArray may be null, and checkNotNull throws in that case; lastIndex equals
                // the index just read.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                initNext();
                return value;
            }
        }
    }
}
