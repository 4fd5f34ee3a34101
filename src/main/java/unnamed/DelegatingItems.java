/*
 * Exposes an ItemSource through three item interfaces: snapshot and collect forward to the source
 * unchanged, while fuse hands this wrapper to the default stream fusion with the given context,
 * capacity and policy.
 */
package unnamed;

import java.util.List;

public final class DelegatingItems implements ItemsApi, ItemStream, ItemsMarker {

    public final ItemSource source;

    public DelegatingItems(ItemSource sourceState) {
        this.source = sourceState;
    }

    @Override
    public final List snapshot() {
        return this.source.snapshot();
    }

    @Override
    public final Object collect(SuspendInvoker carouselItemScope, ContinuationHandle continuation) {
        return this.source.collect(carouselItemScope, continuation);
    }

    @Override
    public final ItemStream fuse(CoroutineContext2 context, int capacity, ExecutionPolicy executionPolicy) {
        return StreamFusion.fuseDefault(this, context, capacity, executionPolicy);
    }
}
