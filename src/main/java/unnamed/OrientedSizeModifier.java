/*
 * Measures a single child with constraints rebuilt from the incoming ones according to
 * orientation. It then sizes itself to the child's width and height clamped back into the incoming
 * bounds. The intrinsic-size overrides simply forward to lK together with this node.
 */
package unnamed;

public final class OrientedSizeModifier extends XE0 implements Yg0 {
    // When set, the max constraint on the non-fixed axis is lifted.
    public boolean fillMainAxis;
    public Z20 placement;
    public NM orientation;

    @Override
    public final int a(Hr0 scope, jA0 measurable, int i) {
        return lK.e(this, scope, measurable, i);
    }

    @Override
    public final int b(Hr0 scope, jA0 measurable, int i) {
        return lK.b(this, scope, measurable, i);
    }

    @Override
    public final int d(Hr0 scope, jA0 measurable, int i) {
        return lK.h(this, scope, measurable, i);
    }

    @Override
    public final int f(Hr0 scope, jA0 measurable, int i) {
        return lK.k(this, scope, measurable, i);
    }

    @Override
    public final pA0 g(qA0 measureScope, jA0 measurable, long j) {
        NM orientation = this.orientation;
        NM vertical = NM.Vertical;
        // An axis minimum is kept for only one orientation: minWidth copies HC.j(j) only for
        // Vertical, and minHeight copies HC.i(j) only for Horizontal, otherwise each is 0. With
        // Horizontal and fillMainAxis set, the child gets Integer.MAX_VALUE as max width and keeps
        // HC.g(j) as max height.
        int minWidth = orientation != vertical ? 0 : HC.j(j);
        NM currentOrientation = this.orientation;
        NM horizontal = NM.Horizontal;
        int minHeight = currentOrientation == horizontal ? HC.i(j) : 0;
        oR0 placeable = measurable.b(JC.a(minWidth, this.orientation != vertical && this.fillMainAxis ? Integer.MAX_VALUE : HC.h(j), minHeight,
                this.orientation == horizontal || !this.fillMainAxis ? HC.g(j) : Integer.MAX_VALUE));
        int width = UiUtilsKt.coerceIn(placeable.l, HC.j(j), HC.h(j));
        int height = UiUtilsKt.coerceIn(placeable.m, HC.i(j), HC.g(j));
        LayoutLambda layout = new LayoutLambda(this, width, placeable, height, measureScope);
        return measureScope.o0(width, height, nQ.l, layout);
    }
}
