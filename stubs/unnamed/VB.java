// Stand-in for kotlinx.coroutines.flow's combine(flow, flow, transform) flow under its minified name.
package unnamed;

/**
 * A flow of what the transform (a suspend lambda of both flows' latest values) returns, each time
 * one of the two flows emits once both have.
 */
public final class VB implements ZY {
    public final ZY combined;

    public VB(Object first, Object second, Object transform) {
        this.combined = CoroutineLauncher.combine(first, second, transform);
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return combined.b(collector, continuation);
    }
}
