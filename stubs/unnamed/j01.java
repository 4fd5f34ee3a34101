// Stand-in for kotlinx.coroutines.flow.SharedFlow under its minified name.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A hot flow shared between collectors: a kotlinx-coroutines SharedFlow under the renamed names. */
public final class j01 implements ZY, SharedFlow {
    public final SharedFlow delegate;

    public j01(SharedFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
