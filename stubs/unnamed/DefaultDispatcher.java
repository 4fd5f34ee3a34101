// Stand-in for kotlinx.coroutines' Dispatchers.Default under the renamed holder DefaultDispatcher.
package unnamed;

/** Holds the dispatcher for CPU-bound work, as the module factories read it. */
public final class DefaultDispatcher {
    public static final TaskDispatcher instance = TaskDispatcher.INSTANCE;

    private DefaultDispatcher() {
    }
}
