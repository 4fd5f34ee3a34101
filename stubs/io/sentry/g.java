// Stand-in for io.sentry.Breadcrumb under its renamed name (fields as the app reads them).
package io.sentry;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A breadcrumb: a timestamped note of what happened before an event. */
public final class g {
    /** The shared empty data map of breadcrumbs that never had data; never written to. */
    public static final Map<String, Object> v = Collections.emptyMap();

    public final Date timestamp;
    /** The message. */
    public String o;
    public String category;
    public String type;
    public SentryLevel level;
    /** The data map; v until the first entry is set. */
    public Map<String, Object> q = v;

    public g() {
        this(null);
    }

    public g(String message) {
        this.timestamp = new Date();
        this.o = message;
    }

    /** The data entries. */
    public Map<String, Object> b() {
        return q;
    }

    /** Sets a data entry; a null value removes it. */
    public void d(Object value, String key) {
        if (q == v) {
            q = new ConcurrentHashMap<>();
        }
        if (value == null) {
            q.remove(key);
        } else {
            q.put(key, value);
        }
    }

    @Override
    public String toString() {
        return "Breadcrumb(" + category + ", " + o + ", " + q + ")";
    }
}
