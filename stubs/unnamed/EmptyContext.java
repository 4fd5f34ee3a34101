// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a renamed name.
package unnamed;

/** Holder of Kotlin's empty coroutine context, under the renamed context type. */
public final class EmptyContext {
    private EmptyContext() {
    }

    public static final kE INSTANCE = CoroutineContextView.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
