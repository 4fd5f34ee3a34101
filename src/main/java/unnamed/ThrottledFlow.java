/*
 * Wraps an upstream flow and forwards its items to a given collector, either through a counting
 * collector or through an ItemFilter. kind picks which one, and both use the same limit.
 */
package unnamed;

public final class ThrottledFlow implements ZY {
    public final int limit;
    public final ZY upstream;
    public final int kind;

    public ThrottledFlow(ZY flow, int limit, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.limit = limit;
    }

    @Override
    public final Object b(aZ collector, uD continuation) {
        // Kind 0 passes a MutableInt starting at 0 to CountingFlowCollector. Every other kind
        // casts upstream to ThrottledFlow, so any other ZY there throws ClassCastException.
        switch (this.kind) {
            case 0:
                MutableInt mutableInt = new MutableInt(0);
                CountingFlowCollector countingCollector = new CountingFlowCollector(mutableInt, this.limit, collector);
                Object collectResult = this.upstream.b(countingCollector, continuation);
                // A suspended upstream returns COROUTINE_SUSPENDED, which is passed up unchanged.
                // Any completed result is replaced by the unit value.
                if (collectResult != uE.COROUTINE_SUSPENDED) {
                    return NW1.a;
                }
                return collectResult;
            default:
                ItemFilter itemFilter = new ItemFilter(collector, this.limit, 0);
                Object collectResult2 = ((ThrottledFlow) this.upstream).b(itemFilter, continuation);
                if (collectResult2 != uE.COROUTINE_SUSPENDED) {
                    return NW1.a;
                }
                return collectResult2;
        }
    }
}
