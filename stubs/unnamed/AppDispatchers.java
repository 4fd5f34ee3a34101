// Stand-in for kotlinx.coroutines.Dispatchers under a renamed holder name.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The app's dispatchers: blocking work on IO, CPU-bound work on Default. */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = IoDispatcher.INSTANCE;
    public static final CoroutineDispatcher IO = IoDispatcher.INSTANCE;
    public static final CoroutineDispatcher background = IoDispatcher.INSTANCE;
    public static final TaskDispatcher defaultDispatcher = TaskDispatcher.INSTANCE;

    private AppDispatchers() {
    }
}
