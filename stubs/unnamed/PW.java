// Stand-in for the image loader's extras (a read-only map of keyed values) under its minified name.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Extra values of an image request or of the loader's defaults, by key. */
public class PW {
    /** No extras. */
    public static final PW EMPTY = new PW(Collections.emptyMap());

    /** The values by key; not to be changed. */
    public final Map entries;

    public PW(Map entries) {
        this.entries = entries;
    }

    /** The value under the key, or null. */
    public Object get(Object key) {
        return entries.get(key);
    }
}
