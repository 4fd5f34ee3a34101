/*
 * Immutable triple of a weak reference, a map of values and a creation time. The weakly held
 * referent may be garbage-collected while the entry still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ReferenceEntry {

    public final WeakReference reference;
    public final Map values;
    public final long createdAt;

    public ReferenceEntry(WeakReference reference, Map values, long createdAt) {
        this.reference = reference;
        this.values = values;
        this.createdAt = createdAt;
    }

}
