/*
 * Keeps an insertion-ordered map whose values are ExpiringRef entries, each carrying an absolute
 * expiry time in milliseconds, and drops the expired ones on request.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExpiringCache {
    public static final CompanionObject Companion = new CompanionObject();
    public final Clock3 clock;
    public final Object lock;
    public final LinkedHashMap entries;

    public ExpiringCache(Clock3 clock2) {
        this.clock = clock2;
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    /**
     * Removes entries through the entry-set iterator, so iteration stays valid. Any entry whose
     * expiry is at or before the current wall-clock time is removed, including one expiring
     * exactly now. An empty map returns without reading the time.
     */
    public final void evictExpired() {
        LinkedHashMap linkedHashMap = this.entries;
        if (!linkedHashMap.isEmpty()) {
            this.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                if (currentTimeMillis >= ((ExpiringRef) ((Map.Entry) it.next()).getValue()).expiresAtMillis) {
                    it.remove();
                }
            }
        }
    }
}
