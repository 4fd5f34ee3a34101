/*
 * Empties the entries map of the HomeFeed behind a HomeViewModel2, run as a coroutine-style step.
 * g builds a fresh copy through s, bound to the passed continuation, then runs u on that copy with
 * NW1.a. u does the clearing and returns NW1.a.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class CacheClearAction extends unnamed.Or1 implements unnamed.Z20 {

    public final unnamed.HomeViewModel2 owner;
    public CacheClearAction(final unnamed.HomeViewModel2 homeViewModel, final unnamed.uD continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final CacheClearAction cacheClearAction = (CacheClearAction) this.s((unnamed.uD) o2, (unnamed.tE) o);
        final unnamed.NW1 instance = unnamed.NW1.a;
        cacheClearAction.u(instance);
        return instance;
    }

    @Override
    public final unnamed.uD s(final unnamed.uD continuation, final Object o) {
        return new unnamed.CacheClearAction(this.owner, continuation);
    }

    @Override
    public final Object u(final Object o) {
        unnamed.bj0.A(o);
        // The cast requires owner.homeAggregator to be a HomeFeed at run time; any other type
        // throws ClassCastException before anything is cleared.
        final ConcurrentHashMap cache = ((unnamed.HomeFeed) this.owner.homeAggregator).entries;
        cache.size();
        cache.clear();
        return unnamed.NW1.a;
    }
}
