/*
 * Exposes the coroutine context that work in a scope runs under.
 */
package unnamed;

public interface ScopeContext {
    CoroutineContext2 getCoroutineContext();
}
