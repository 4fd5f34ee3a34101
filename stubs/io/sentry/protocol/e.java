// Stand-in for io.sentry.protocol.Contexts under its renamed name.
package io.sentry.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Named context values of an event ("device", "os", "app" ...). */
public final class e {
    /** The entries. */
    public final Map<String, Object> l = new ConcurrentHashMap<>();

    /** Removes an entry. */
    public void m(String key) {
        l.remove(key);
    }

    /** Puts an entry. */
    public void k(Object value, String key) {
        l.put(key, value);
    }
}
