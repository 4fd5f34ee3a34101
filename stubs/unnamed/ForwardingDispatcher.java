// Stand-in for kotlinx.coroutines' dispatchers (Dispatchers.IO, Default) under the renamed dispatcher types.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs everything on one of kotlinx-coroutines' own dispatchers. The renamed
 * dispatcher types are subclasses, one per name the callers hold.
 */
public abstract class ForwardingDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    protected ForwardingDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
