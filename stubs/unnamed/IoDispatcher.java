// Stand-in for kotlinx.coroutines' Dispatchers.IO under a renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking work (Dispatchers.IO). */
public final class IoDispatcher extends ForwardingDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }
}
