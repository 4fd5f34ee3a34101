// Stand-in for kotlinx.coroutines.flow's combine result under its minified name.
package unnamed;

/** A flow that kotlinx-coroutines built (a combination of flows) under the renamed flow type. */
public final class e00 implements ZY {
    public final kotlinx.coroutines.flow.Flow delegate;

    public e00(kotlinx.coroutines.flow.Flow delegate) {
        this.delegate = delegate;
    }

    /**
     * combine(flows, transform): emits what the transform (a suspend lambda of the array of the
     * flows' latest values) returns, each time one of them emits once all have.
     */
    public e00(Object[] flows, Object transform) {
        this(CoroutineLauncher.combineArray(flows, transform));
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return delegate.collect(collector, continuation);
    }
}
