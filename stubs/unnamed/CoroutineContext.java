// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the renamed holder name CoroutineContext.
package unnamed;

/**
 * Holder of Kotlin's empty coroutine context under the names its callers read. Kotlin's own
 * CoroutineContext type is kotlin.coroutines.CoroutineContext; this class only holds the constant.
 */
public final class CoroutineContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public static final kotlin.coroutines.CoroutineContext EMPTY = INSTANCE;
    public static final kotlin.coroutines.CoroutineContext l = INSTANCE;

    private CoroutineContext() {
    }
}
