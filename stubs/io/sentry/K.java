// Stand-in for io.sentry.Hint under its renamed name: extra objects that travel with an event.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

/** Named attachments to one capture call, for callbacks to inspect. */
public final class K {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
