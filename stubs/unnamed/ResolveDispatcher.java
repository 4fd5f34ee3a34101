// Stand-in for kotlinx.coroutines' Dispatchers.Default under another renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU-bound work (Dispatchers.Default); {@link #DEFAULT} is the instance. */
public final class ResolveDispatcher extends ForwardingDispatcher {
    public static final ResolveDispatcher DEFAULT = new ResolveDispatcher();

    private ResolveDispatcher() {
        super(Dispatchers.getDefault());
    }
}
