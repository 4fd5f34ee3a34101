/*
 * Hands out a string token that names this view model's current list of streams in a shared
 * WeakReferenceCache, and withdraws it when the view model is cleared. Each instance keeps at most
 * one StreamGroup, found by scanning the cache for a group whose weak reference points back to
 * this instance. All cache reads and changes happen while holding the cache's monitor.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class StreamTokenViewModel extends BaseViewModel implements Checkable {
    /**
     * Set before onCleared touches the cache and read by isEnabled. It is volatile so other
     * threads see the change.
     */
    public volatile boolean cleared;
    /**
     * Always the static WeakReferenceCache.instance, so every instance shares one cache and one
     * lock.
     */
    public final WeakReferenceCache registry;

    public StreamTokenViewModel() {
        WeakReferenceCache weakReferenceCache = WeakReferenceCache.instance;
        Intrinsics.checkNotNullParameter(weakReferenceCache, "handoff");
        this.registry = weakReferenceCache;
    }

    @Override // unnamed.Checkable
    public final boolean isEnabled() {
        return !this.cleared;
    }

    /**
     * Returns the existing group's name only when it already holds the very same list object. A
     * different list, even one with equal contents, replaces the group with a new UUID-named one.
     * An empty list drops any old group and returns null.
     */
    public final String acquireToken(List streams) {
        StreamGroup streamGroup;
        Intrinsics.checkNotNullParameter(streams, "streams");
        WeakReferenceCache weakReferenceCache = this.registry;
        synchronized (weakReferenceCache) {
            Collection collection = weakReferenceCache.entries.values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            Iterator it = ((Iterable) collection).iterator();
            while (true) {
                streamGroup = null;
                if (!it.hasNext()) {
                    streamGroup = null;
                    break;
                }
                StreamGroup streamGroup2 = (StreamGroup) it.next();
                Reference reference = streamGroup2.ref;
                if (reference != null && (Checkable) reference.get() == this) {
                    streamGroup = streamGroup2;
                    break;
                }
            }
            StreamGroup streamGroup3 = streamGroup;
            if (streamGroup3 != null) {
                if (streamGroup3.streams == streams) {
                    return streamGroup3.name;
                }
                // The old group is detached from this instance. It stays in the cache while
                // isInUse returns true and is removed otherwise.
                streamGroup3.ref = null;
                if (!WeakReferenceCache.isInUse(streamGroup3)) {
                    weakReferenceCache.entries.remove(streamGroup3.name);
                }
            }
            if (streams.isEmpty()) {
                return null;
            }
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // The group points back through a WeakReference, so the cache entry does not keep this
            // view model reachable.
            StreamGroup streamGroup4 = new StreamGroup(uuid, streams, new WeakReference(this));
            weakReferenceCache.entries.put(streamGroup4.name, streamGroup4);
            weakReferenceCache.trim();
            return streamGroup4.name;
        }
    }

    @Override
    public final void onCleared() {
        StreamGroup streamGroup;
        // cleared flips first, so isEnabled reports false even before the cache lock is taken.
        this.cleared = true;
        WeakReferenceCache weakReferenceCache = this.registry;
        synchronized (weakReferenceCache) {
            Collection collection = weakReferenceCache.entries.values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            Iterator it = ((Iterable) collection).iterator();
            while (true) {
                streamGroup = null;
                if (!it.hasNext()) {
                    break;
                }
                StreamGroup streamGroup2 = (StreamGroup) it.next();
                Reference reference = streamGroup2.ref;
                if (reference != null && (Checkable) reference.get() == this) {
                    streamGroup = streamGroup2;
                    break;
                }
            }
            StreamGroup streamGroup3 = streamGroup;
            // Nothing is registered for this instance, for example when acquireToken was never
            // called or last received an empty list.
            if (streamGroup3 == null) {
                return;
            }
            streamGroup3.ref = null;
            if (!WeakReferenceCache.isInUse(streamGroup3)) {
                weakReferenceCache.entries.remove(streamGroup3.name);
            }
        }
    }
}
