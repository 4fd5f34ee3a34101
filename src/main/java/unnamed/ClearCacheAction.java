/*
 * Runs an action that clears a CacheStore. g casts its first argument to a scope and uses s to
 * build a fresh copy bound to the second argument as completion. It then runs that copy's body
 * with the unit value and returns unit. u hands the incoming result to bj0.A before calling
 * cache.clear().
 */
package unnamed;

public final class ClearCacheAction extends Or1 implements Z20 {
    public final CacheStore cache;

    public ClearCacheAction(CacheStore cache, uD completion) {
        super(2, completion);
        this.cache = cache;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        tE scope = (tE) p1;
        // s makes a new instance per call, so each invocation gets its own completion instead of
        // reusing the one stored on this object.
        ClearCacheAction action = (ClearCacheAction) s((uD) p2, scope);
        NW1 unit = NW1.a;
        action.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object value) {
        return new ClearCacheAction(cache, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        cache.clear();
        return NW1.a;
    }
}
