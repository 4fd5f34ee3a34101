/*
 * Holds an object only weakly, so garbage collection may clear it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference {
    public CleanupReference(Object obj) {
        super(obj);
    }
}
