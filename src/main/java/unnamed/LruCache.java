/*
 * Holds cache bookkeeping: a LinkedHashMap of entries, hit and miss counters, a maxSize fixed at
 * 4000000, and a static companion instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCache {

    public final LinkedHashMap entries;
    public int hits;
    public final int maxSize;

    public LruCache() {
        this.maxSize = 4000000;
        this.entries = new LinkedHashMap<>();
    }

    private static final LruCacheCompanion Companion = new LruCacheCompanion();
    public int misses;
}
