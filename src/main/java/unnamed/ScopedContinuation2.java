/*
 * Suspension state for CatalogResolver.resolveRequestItem. It keeps the resolver, request and
 * cached reference across suspension, and invokeSuspend stores the result, sets the sign bit of
 * state and re-enters through addon.
 */
package unnamed;

public final class ScopedContinuation2 extends ContinuationImpl2 {
    public CatalogResolver resolver;
    public ResolveRequest request;
    public ResolvedAddon cachedRef;
    public Object result;
    public int state;
    public final CatalogResolver addon;

    public ScopedContinuation2(CatalogResolver catalogResolver, ContinuationImpl2 d) {
        super(d);
        this.addon = catalogResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.addon.resolveRequestItem(null, null, null, this);
    }
}
