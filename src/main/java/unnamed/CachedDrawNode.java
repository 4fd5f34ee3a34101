/*
 * A draw node that works out its draw result once through its owner and replays it on each later
 * draw until a lifecycle event resets it. The constructor links the owner back to this node. On
 * first use, draw fills owner.m. reset clears both the drawn flag and owner.m, so the next draw
 * builds the result again.
 */
package unnamed;

public final class CachedDrawNode extends BaseEvent implements bK0, DensityAwareNode, LayoutAwareNode {
    public final cl owner;
    public boolean drawn;
    public V20 constraints;

    public CachedDrawNode(final cl drawScope, final V20 function1) {
        (this.owner = drawScope).l = this;
        this.constraints = function1;
    }

    /**
     * Every lifecycle callback except onPause calls this; after the invalidation, the next draw
     * runs the observed callable again.
     */
    public final void reset() {
        this.drawn = false;
        this.owner.m = null;
        DrawNodes.invalidate(this);
    }

    @Override
    public final void onDetach() {
        this.reset();
    }

    @Override
    public final void draw(final DelegatingContentDrawScope drawScope) {
        if (!this.drawn) {
            this.owner.m = null;
            CoroutineUtilsKt.observe(this, new DispatchingCallable2(this, 4, this.owner));
            // The observed callable must store a result in owner.m, or drawing fails here rather
            // than later.
            if (this.owner.m == null) {
                throw StringUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        EO result = this.owner.m;
        Cd0.x(result);
        result.l.invoke(drawScope);
    }

    @Override
    public final eL getDensity() {
        return Comparisons.layoutNodeOf(this).density;
    }

    @Override
    public final long getSize() {
        return Comparisons.packSize(Comparisons.findNode(this, 4).size);
    }

    @Override
    public final void onReset() {
        this.reset();
    }

    @Override
    public final Sg0 getLayoutDirection() {
        return Comparisons.layoutNodeOf(this).layoutDirection;
    }

    @Override
    public final void onAbort() {
        this.reset();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
        this.reset();
    }

    @Override
    public final void onCancel() {
        this.reset();
    }
}
