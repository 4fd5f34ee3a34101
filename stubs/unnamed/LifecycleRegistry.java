// Stand-in for androidx.lifecycle.LifecycleRegistry under the name the unnamed package uses.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle registry under its unqualified name. */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider, enforceMainThread);
    }
}
