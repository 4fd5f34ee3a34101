/*
 * Holds its referent only weakly, so the garbage collector may clear it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTarget extends WeakReference {
    public WeakTarget(Object referent) {
        super(referent);
    }
}
