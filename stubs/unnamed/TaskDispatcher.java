// Stand-in for kotlinx.coroutines' Dispatchers.Default under a renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU-bound work (Dispatchers.Default). */
public final class TaskDispatcher extends ForwardingDispatcher {
    public static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private TaskDispatcher() {
        super(Dispatchers.getDefault());
    }
}
