/*
 * Singleton scope whose coroutine context is always the shared EmptyContext instance.
 */
package unnamed;

public final class EmptyDispatcher implements ScopeContext {
    public static final EmptyDispatcher Instance = new EmptyDispatcher();

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
