/*
 * Node holding a swipe state, an enabled flag, a threshold and an animation spec. onDetach and t0
 * both launch the same kind of ContextSupplier, built with this node and 1, through
 * CoroutineUtilsKt.launchInScope.
 */
package unnamed;

public final class SwipeableNode extends AggregateNode implements Gz, bK0 {

    public BaseLayer pendingTask;

    public final Modifier5 state;

    public final boolean enabled;

    public final float threshold;

    public final cw animationSpec;

    public SwipeableNode(Modifier5 modifier5, boolean z, float f, cw animationSpec) {
        this.state = modifier5;
        this.enabled = z;
        this.threshold = f;
        this.animationSpec = animationSpec;
    }

    @Override
    public final void onDetach() {
        CoroutineUtilsKt.launchInScope(this, new ContextSupplier(this, 1));
    }

    @Override
    public final void t0() {
        CoroutineUtilsKt.launchInScope(this, new ContextSupplier(this, 1));
    }
}
