/*
 * Sorted map that keeps up to maxSize entries in a sorted ArrayList of SnapshotEntry and spills
 * the rest into a TreeMap. Lookups binary-search the list first and then fall back to the overflow
 * map. Every list key stays below every overflow key: putEntry sends keys that would land at or
 * past maxSize straight to overflow, and moves the list's last entry there when the list is full.
 * removeEntryAt refills the list from the smallest overflow key. Mutating methods check the
 * immutable flag first, and keys must be Comparable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NO_INDEX = 0;
    public final int maxSize;
    public List entryList;
    public Map overflowEntries;
    public Map descendingOverflow;
    public boolean immutable;
    public volatile MapView entrySetCache;

    public SmallSortedMap(int n) {
        this.maxSize = n;
        // Starts with shared immutable empty collections. putEntry and getOverflowMap swap in
        // mutable ones on the first insert.
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    // Returns the index of the key in entryList, or -(insertion point + 1) if absent
    public final int indexOfKey(Comparable k) {
        int low = 0;
        int high = entryList.size() - 1;
        // The last key is checked first, so adding keys in ascending order costs one comparison.
        // For example, with 3 keys and k greater than the last, the result is -(2 + 2) = -4,
        // meaning insertion point 3.
        if (high >= 0) {
            int cmp = k.compareTo(((SnapshotEntry) entryList.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = k.compareTo(((SnapshotEntry) entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
                continue;
            }
            if (cmp > 0) {
                low = mid + 1;
                continue;
            }
            return mid;
        }
        return -(low + 1);
    }

    public final void throwIfImmutable() {
        if (immutable) throw new UnsupportedOperationException();
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) entryList.get(i);
    }

    @Override
    public final void clear() {
        throwIfImmutable();
        // The isEmpty guards keep clear off the initial shared empty collections.
        if (!entryList.isEmpty()) entryList.clear();
        if (!overflowEntries.isEmpty()) overflowEntries.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable ck = (Comparable) key;
        return indexOfKey(ck) >= 0 || overflowEntries.containsKey(ck);
    }

    public final Iterable getOverflowIterable() {
        return overflowEntries.isEmpty() ? PlayerUiUtils.emptyMarker : overflowEntries.entrySet();
    }

    public final SortedMap getOverflowMap() {
        throwIfImmutable();
        // Replaces the shared empty map with a TreeMap on first use; descendingOverflow becomes a
        // live descending view of it.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflowEntries;
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            // The entry-set view is created once and kept in the volatile field for later calls.
            entrySetCache = new MapView(1, this);
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any other kind of map is compared through AbstractMap's entry-by-entry equals.
        if (!(obj instanceof SmallSortedMap)) return super.equals(obj);

        SmallSortedMap other = (SmallSortedMap) obj;
        int selfSize = size();
        if (selfSize != other.size()) return false;

        int entryCount = entryList.size();
        // With the same size but a different split between list and overflow, positions would not
        // line up, so whole entry sets are compared instead.
        if (entryCount != other.entryList.size()) {
            return entrySet().equals(other.entrySet());
        }

        for (int i = 0; i < entryCount; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) return false;
        }
        // The list parts matched. If this map has overflow, the other map has the same amount, so
        // the two overflow maps are compared as well.
        if (entryCount != selfSize) {
            return overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    public final Object putEntry(Comparable key, Object value) {
        throwIfImmutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            // An existing key in the list has its value replaced in place, and its position is
            // unchanged.
            return ((SnapshotEntry) entryList.get(index)).setValue(value);
        }
        throwIfImmutable();
        // The first real insert replaces the empty list with an ArrayList sized to maxSize.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(maxSize);
        }
        int insertAt = -(index + 1);
        // A key sorting at or past the last slot goes to overflow. For example, with maxSize 2 and
        // list [a, c], putting d gives insertAt 2 and lands in the TreeMap.
        if (insertAt >= maxSize) {
            return getOverflowMap().put(key, value);
        }
        // A full list gives up its largest entry to overflow. For example, with maxSize 2 and [a,
        // c], putting b moves c to overflow and leaves [a, b], keeping list keys below overflow
        // keys.
        if (entryList.size() == maxSize) {
            int last = maxSize - 1;
            SnapshotEntry evicted = (SnapshotEntry) entryList.remove(last);
            getOverflowMap().put(evicted.key, evicted.value);
        }
        entryList.add(insertAt, new SnapshotEntry(this, key, value));
        return null;
    }

    public final Object removeEntryAt(int index) {
        throwIfImmutable();
        SnapshotEntry removed = (SnapshotEntry) entryList.remove(index);
        Object result = removed.value;
        // Refills the freed slot with the first, and so smallest, overflow entry. Appending it at
        // the end keeps the list sorted because every overflow key exceeds every list key.
        if (!overflowEntries.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry first = (Map.Entry) it.next();
            entryList.add(new SnapshotEntry(this, (Comparable) first.getKey(), first.getValue()));
            it.remove();
        }
        return result;
    }

    @Override
    public final Object get(Object key) {
        Comparable ck = (Comparable) key;
        int index = indexOfKey(ck);
        // A negative index means the key is not in the list, so the overflow map answers,
        // returning null when it is absent there too.
        return index >= 0 ? ((SnapshotEntry) entryList.get(index)).value : overflowEntries.get(ck);
    }

    @Override
    public final int hashCode() {
        int total = 0;
        int entryCount = entryList.size();
        for (int i = 0; i < entryCount; i++) {
            SnapshotEntry entry = (SnapshotEntry) entryList.get(i);
            total += entry.hashCode();
        }
        // Sums entry hashes over the list and adds the overflow map's hash, which is also a sum of
        // entry hashes. The total is therefore the same as the usual Map hash for these entries.
        if (overflowEntries.size() > 0) {
            total += overflowEntries.hashCode();
        }
        return total;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        throwIfImmutable();
        Comparable ck = (Comparable) key;
        int index = indexOfKey(ck);
        // A key found in the list goes through removeEntryAt so the list is refilled; otherwise it
        // is removed from overflow, or null is returned when overflow is empty.
        return index >= 0 ? removeEntryAt(index) : (overflowEntries.isEmpty() ? null : overflowEntries.remove(ck));
    }

    @Override
    public final int size() {
        int n = entryList.size();
        int m = overflowEntries.size();
        return n + m;
    }
}
