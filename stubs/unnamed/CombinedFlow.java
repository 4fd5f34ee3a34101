// Stand-in for kotlinx.coroutines.flow's combine(flow, flow, transform) result under a renamed name.
package unnamed;

/**
 * combine(first, second, transform): emits what the transform (a suspend lambda of the two latest
 * values) returns, each time either flow emits once both have. Hands on to kotlinx-coroutines.
 */
public final class CombinedFlow implements ZY {
    private final ZY delegate;

    public CombinedFlow(Object first, Object second, Object transform) {
        this.delegate = CoroutineLauncher.combine(first, second, transform);
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return delegate.b(collector, continuation);
    }
}
