/*
 * Holds a CacheKey, a map of values and a long timestamp, storing the map reference without
 * copying.
 */
package unnamed;

import java.util.Map;

public final class TimedMapEntry {
    public final CacheKey key;

    public final Map values;
    public final long timestamp;

    public TimedMapEntry(CacheKey hostValue, Map values, long timestamp) {
        key = hostValue;

        this.values = values;
        this.timestamp = timestamp;
    }
}
