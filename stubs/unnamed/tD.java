// Stand-in for kotlinx.coroutines.internal.ContextScope under its minified name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope that is nothing but the context it was made with. */
public final class tD implements tE {
    public final CoroutineContext context;

    public tD(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext2 getCoroutineContext() {
        return CoroutineContextView.of(context);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
