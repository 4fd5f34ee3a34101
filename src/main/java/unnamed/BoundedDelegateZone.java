/*
 * Presents a MutableZone that forwards identity, write counts, modified and invalid sets, apply,
 * close and recordModified to a delegate, using Zones.global when the delegate is null, while
 * keeping its own start and end observer functions. The constructor merges the caller's functions
 * with the delegate's bounds, or with the global zone's when the delegate has none, and hands them
 * to the superclass. nested and nestedMutable fold this zone's start function into every child.
 * When lowerBounded is false, the child is built without that function and then wrapped.
 * Activation, id and invalid-set changes and apply notifications are rejected.
 */
package unnamed;

public final class BoundedDelegateZone extends MutableZone {
    /**
     * May be null, so reads go through delegateOrDefault; dispose is the exception and only
     * touches a non-null delegate.
     */
    public final MutableZone delegate;
    /**
     * When false, children are created by the delegate without the start function and then wrapped
     * with it.
     */
    public final boolean lowerBounded;
    /**
     * When true, dispose also disposes the delegate; nestedMutable sets it on the wrappers it
     * builds around the delegate's new children.
     */
    public final boolean upperBounded;
    public Function1 startBound;
    public Function1 endBound;
    public final long ticks;

    public BoundedDelegateZone(MutableZone g, Function1 v0Function1,
            Function1 v1Function1, boolean z, boolean z2) {
        // A null delegate makes both bounds fall back to the global zone's observers before
        // merging.
        super(0L, IdSet.EMPTY, Zones.mergeStart(v0Function1, startOrDefault(g), z),
                Zones.mergeEnd(v1Function1, endOrDefault(g)));
        this.delegate = g;
        this.lowerBounded = z;
        this.upperBounded = z2;
        // Read from the inherited observer fields, so these assignments must follow the super
        // call.
        this.startBound = startObserver;
        this.endBound = endObserver;

        long ticks;
        ticks = Threads.currentId();
        this.ticks = ticks;
    }

    public final MutableZone delegateOrDefault() {
        MutableZone g = this.delegate;
        if (g == null) {
            g = Zones.global;
        }
        return g;
    }

    private static Function1 startOrDefault(MutableZone g) {
        ZoneLock lock = Zones.lock;
        Function1 y = g == null ? null : g.getStartBound();
        return y == null ? Zones.global.startObserver : y;
    }

    private static Function1 endOrDefault(MutableZone g) {
        Function1 i = g == null ? null : g.getEndBound();
        return i == null ? Zones.global.endObserver : i;
    }

    @Override
    public Zone nested(Function1 v0) {
        // This zone's start bound is merged in first, so the child receives it whether or not
        // lowerBounded is set.
        v0 = Zones.mergeStart(v0, this.startBound, true);
        MutableZone g = delegateOrDefault();
        if (!lowerBounded) {
            return Zones.wrap(g.nested(null), v0, true);
        } else {
            return g.nested(v0);
        }
    }

    @Override
    public void notifyApplied(ApplyResult j) {
        // Never returns normally: if throwUnsupported returned, throw null would still raise a
        // NullPointerException.
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public MutableZone nestedMutable(Function1 v0, Function1 v1) {
        Function1 zone = Zones.mergeStart(v0, this.startBound, true);
        Function1 end = Zones.mergeEnd(v1, this.endBound);
        if (!lowerBounded) {
            MutableZone delegate = delegateOrDefault().nestedMutable(null, end);
            // The new wrapper owns the child zone through upperBounded true, so disposing it
            // disposes that child; its lowerBounded false repeats the wrapping for further
            // children.
            return new BoundedDelegateZone(delegate, zone, end, false, true);
        } else {
            return delegateOrDefault().nestedMutable(zone, end);
        }
    }

    @Override
    public void close() {
        delegateOrDefault().close();
    }

    @Override
    public void recordModified(StateRecord record) {
        delegateOrDefault().recordModified(record);
    }

    @Override
    public void dispose() {
        // The flag is set even when the delegate is left alone because this zone does not own it.
        this.disposed = true;
        if (upperBounded) {
            MutableZone g = this.delegate;
            if (g != null) {
                g.dispose();
            }
        }
    }

    @Override
    public int getWriteCount() {
        return delegateOrDefault().getWriteCount();
    }

    @Override
    public Function1 currentStartBound() {
        return this.startBound;
    }

    @Override
    public Function1 getEndBound() {
        return this.endBound;
    }

    @Override
    public Function1 getStartBound() {
        return this.startBound;
    }

    @Override
    public ModifiedSet getModified() {
        return delegateOrDefault().getModified();
    }

    @Override
    public long getId() {
        return delegateOrDefault().getId();
    }

    @Override
    public void setWriteCount(int i) {
        delegateOrDefault().setWriteCount(i);
    }

    @Override
    public boolean hasPendingChanges() {
        return delegateOrDefault().hasPendingChanges();
    }

    @Override
    public ApplyResult apply() {
        return delegateOrDefault().apply();
    }

    @Override
    public void setInvalid(IdSet idSet) {
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public IdSet getInvalid() {
        return delegateOrDefault().getInvalid();
    }

    @Override
    public void setId(long j) {
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public void activate() {
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public void deactivate() {
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }
}
