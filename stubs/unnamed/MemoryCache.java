// Stand-in for the image loader's memory cache (coil's MemoryCache): fetched image bytes by URL.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Image bytes in memory, least recently used dropped first once the byte limit is passed. */
public final class MemoryCache {
    private final LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final int maxSize;
    private int size;

    /** maxSize is in bytes. */
    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized byte[] get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, byte[] value) {
        byte[] previous = entries.put(key, value);
        if (previous != null) {
            size -= previous.length;
        }
        size += value.length;
        trimTo(maxSize);
    }

    public synchronized boolean remove(String key) {
        byte[] removed = entries.remove(key);
        if (removed != null) {
            size -= removed.length;
        }
        return removed != null;
    }

    /** Bytes held now. */
    public synchronized int size() {
        return size;
    }

    public int maxSize() {
        return maxSize;
    }

    /** Drops least recently used entries until at most size bytes are held. */
    public synchronized void trimTo(int size) {
        Iterator<Map.Entry<String, byte[]>> iterator = entries.entrySet().iterator();
        while (this.size > size && iterator.hasNext()) {
            this.size -= iterator.next().getValue().length;
            iterator.remove();
        }
    }

    public synchronized void clear() {
        entries.clear();
        size = 0;
    }
}
