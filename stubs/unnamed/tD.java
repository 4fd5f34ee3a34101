// Stand-in for kotlinx.coroutines.internal.ContextScope under its minified name: a thin name of the app's ContextScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope that is nothing but the context it was made with. The copied ContextScope is
 * the class; this is its minified name, so a scope made under either name passes as the other.
 */
public final class tD extends ContextScope {
    public tD(CoroutineContext context) {
        super(CoroutineContextView.of(context));
    }
}
