// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a renamed name.
package unnamed;

/** Holder of Kotlin's empty coroutine context. */
public final class EmptyContext {
    private EmptyContext() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
