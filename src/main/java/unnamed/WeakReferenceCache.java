/*
 * Keeps named StreamGroup entries in an insertion-ordered map, and each group records its holders
 * as weak references. acquire registers a holder and returns the group's streams. release
 * unregisters a holder and drops the group once isInUse reports false. trim evicts idle groups,
 * oldest first, while the map exceeds maxSize.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class WeakReferenceCache {
    public static final CacheCompanion Companion = new CacheCompanion();
    public static final WeakReferenceCache instance = new WeakReferenceCache();
    public final int maxSize;
    public final V20 onOverflow;
    public final LinkedHashMap entries;

    public WeakReferenceCache() {
        SelectorFunction overflowCallback = new SelectorFunction(7);
        maxSize = 4;
        onOverflow = overflowCallback;
        entries = new LinkedHashMap<>();
    }

    public final synchronized List acquire(CachedListViewModel cachedListViewModel, String ref) {
        Cd0.A(ref, "ref");
        StreamGroup streamGroup = (StreamGroup) this.entries.get(ref);
        if (streamGroup == null) {
            return null;
        }
        List list = streamGroup.entries;
        // Register the caller as a holder unless it already holds this group.
        search: {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                do {
                    if (!it.hasNext()) {
                        break search;
                    }
                } while (((WeakReference) it.next()).get() != cachedListViewModel);
                return streamGroup.streams;
            }
        }
        streamGroup.entries.add(new WeakReference<>(cachedListViewModel));
        return streamGroup.streams;
    }

    public final void trim() {
        int size = this.entries.size();
        int i = this.maxSize;
        if (size <= i) {
            return;
        }
        Iterator it = this.entries.values().iterator();
        // The value iterator runs oldest first, and it.remove deletes from the map itself; with 6
        // entries, maxSize 4 and only the fourth and fifth idle, both go and the loop stops at 4.
        while (this.entries.size() > i && it.hasNext()) {
            Object next = it.next();
            Cd0.z(next, "next(...)");
            if (!isInUse((StreamGroup) next)) {
                it.remove();
            }
        }
        // Groups in use are never evicted, so if too few are idle the size stays above 4 and
        // onOverflow receives the remaining count.
        if (this.entries.size() > i) {
            Integer count = this.entries.size();
            this.onOverflow.invoke(count);
        }
    }

    public final synchronized void release(CachedListViewModel cachedListViewModel, String ref) {
        Cd0.A(ref, "ref");
        StreamGroup streamGroup = (StreamGroup) this.entries.get(ref);
        if (streamGroup == null) {
            return;
        }
        CollectionUtils3.removeMatching(streamGroup.entries, new IdentityPredicate(14, cachedListViewModel));
        if (!isInUse(streamGroup)) {
            // The group is removed by its name, not by ref, so the map entry goes only when the
            // two agree.
            this.entries.remove(streamGroup.name);
        }
    }

    public static boolean isInUse(StreamGroup entry) {
        Reference reference = entry.ref;
        if (reference != null) {
            Checkable checkable = (Checkable) reference.get();
            // A group is in use when its own ref target or any holder still exists and reports
            // isEnabled; cleared references count as absent.
            if (checkable != null && checkable.isEnabled()) {
                return true;
            }
        }
        Iterable iterable = entry.entries;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Checkable checkable2 = (Checkable) ((WeakReference) it.next()).get();
            if (checkable2 != null && checkable2.isEnabled()) {
                return true;
            }
        }
        return false;
    }
}
