// Stand-in for kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler) under another renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Another name of the dispatcher for blocking work (Dispatchers.IO); {@link #o} is the instance. */
public final class IoDispatcher2 extends ForwardingDispatcher {
    public static final IoDispatcher2 o = new IoDispatcher2();

    private IoDispatcher2() {
        super(Dispatchers.getIO());
    }
}
