// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package unnamed;

/**
 * The minified name of {@link CoroutineScope}. It extends the other names of the scope too (the
 * app's {@link ScopeContext} among them), so that a receiver made as a tE passes a cast to any of
 * them; its context therefore has the renamed context type.
 */
public interface tE extends TaskScope, ScopeContext {
    @Override
    CoroutineContext2 getCoroutineContext();

    /** The minified name of getCoroutineContext. */
    default CoroutineContext2 v() {
        return getCoroutineContext();
    }
}
