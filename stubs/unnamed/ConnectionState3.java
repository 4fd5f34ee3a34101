// Stand-in for androidx.lifecycle.LifecycleRegistry under a renamed name.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle registry under the name the process owner and saved-state owner use. */
public class ConnectionState3 extends LifecycleRegistry {
    public ConnectionState3(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider, enforceMainThread);
    }
}
