/*
 * Caches one ComposableLambda per key in a CacheMap, so repeated requests with the same version
 * and data get the same instance back. memoize replaces the entry whenever the version or data
 * differ. getCached returns a cached entry's value and, on a miss, looks the key up in the slot
 * table supplied by slotTableProvider.
 */
package unnamed;

public final class MemoCache {
    public final ResultCallback4 holder;
    public final StateMutator slotTableProvider;
    public final CacheMap cache;

    public MemoCache(ResultCallback4 holder, StateMutator slotTableProvider) {
        this.holder = holder;
        this.slotTableProvider = slotTableProvider;
        long[] emptyBits = LongArrays.EMPTY;
        this.cache = new CacheMap();
    }

    public final ComposableContent memoize(Object key, int version, Object initialData) {
        CacheMap cacheMap = this.cache;
        CacheEntry2 entry = (CacheEntry2) cacheMap.get(key);
        // A hit needs the entry to exist, its version to match, and its value to equal initialData
        // by equals. For example, the same key with version 2 against a stored version 1 builds a
        // new entry.
        if (entry != null && entry.version == version && Intrinsics.areEqual(entry.value, initialData)) {
            ComposableLambda lambda = entry.lambda;
            // The lambda is built on first use and stored on the entry, so later hits return that
            // same object.
            if (lambda == null) {
                CaptureLambda captureLambda = new CaptureLambda(entry.owner, 5, entry);
                ComposableLambda composableLambda = new ComposableLambda(818252804, captureLambda, true);
                entry.lambda = composableLambda;
                return composableLambda;
            }
            return lambda;
        }
        // Replaces any older entry under this key, so stale versions are dropped rather than kept
        // alongside.
        CacheEntry2 newEntry = new CacheEntry2(this, version, key, initialData);
        cacheMap.put(key, newEntry);
        ComposableLambda lambda = newEntry.lambda;
        if (lambda == null) {
            CaptureLambda captureLambda = new CaptureLambda(this, 5, newEntry);
            ComposableLambda composableLambda = new ComposableLambda(818252804, captureLambda, true);
            newEntry.lambda = composableLambda;
            return composableLambda;
        }
        return lambda;
    }

    public final Object getCached(Object key) {
        // A null key returns null without consulting the cache or the slot table.
        if (key == null) {
            return null;
        }
        CacheEntry2 entry = (CacheEntry2) cache.get(key);
        if (entry != null) {
            return entry.value;
        }
        SlotTable slotTable = (SlotTable) slotTableProvider.getSlotTable();
        int index = slotTable.indexOf(key);
        // An index of -1 means the slot table has no such key, and the result falls through to
        // null.
        if (index != -1) {
            return slotTable.valueAt(index);
        }
        return null;
    }
}
