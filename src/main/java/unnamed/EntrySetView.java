/*
 * Presents the entries of an AsMapView as a set. Reads go to the view's submap, while removals go
 * to the underlying multimap's backing map and keep its totalSize in step. Bulk removals fall back
 * to entry-by-entry or key-based work when the inherited versions are unsupported.
 */
package unnamed;

import j$.util.Objects;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntrySetView extends ImprovedSet {

    public final AsMapView asMap;

    public EntrySetView(AsMapView asMap) {
        super();
        this.asMap = asMap;
    }

    @Override
    public final boolean contains(Object obj) {
        Set entries = (Set) this.asMap.submap.entrySet();
        entries.getClass();
        // A ClassCastException or NullPointerException from the lookup, such as one caused by a
        // foreign type or null, counts as "not contained" instead of propagating.
        try {
            return entries.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // Only an object the view reports as contained reaches the Map.Entry cast and the removal.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        MapBasedMultimap multimap = this.asMap.multimap;
        Object key = entry.getKey();
        Map backingMap = multimap.backingMap;
        backingMap.getClass();
        Object obj2 = null;
        // If the backing map throws on this key, obj2 stays null and the call still reports
        // success.
        try {
            obj2 = backingMap.remove(key);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        Collection collection = (Collection) obj2;
        if (collection == null) {
            return true;
        }
        // The whole collection for the key is dropped, so totalSize falls by its size; for
        // example, a key holding 3 values lowers it by 3.
        int size = collection.size();
        collection.clear();
        multimap.totalSize -= size;
        return true;
    }

    @Override
    public final void clear() {
        this.asMap.clear();
    }

    @Override
    public final int size() {
        return this.asMap.submap.size();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapIterator(this.asMap);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return super.removeAll((Collection<?>) collection);
        } catch (UnsupportedOperationException unused) {
            Iterator it2 = collection.iterator();
            boolean z = false;
            while (it2.hasNext()) {
                z |= remove(it2.next());
            }
            return z;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.asMap.isEmpty();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection<?>) collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback collects the keys of the given entries that this view contains, then
            // keeps only those keys, so every other key's mapping is dropped.
            HashSet hashSet = new HashSet(MiscUtilsKt.expectedHashCapacity(collection.size()));
            Iterator it2 = collection.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            return this.asMap.keySet().retainAll(hashSet);
        }
    }
}
