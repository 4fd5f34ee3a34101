/*
 * Each intrinsic size query goes to the matching lK helper, while g measures the child once and
 * may enlarge the size it reports.
 */
package unnamed;

/**
 * Grows the measured content to the minimum size from the composition local
 * when the node is attached and that size is positive.
 */
public final class MinSizeModifierNode extends XE0 implements Gz, Yg0 {
    @Override
    public final int a(final Hr0 scope, final jA0 measurable, final int n) {
        return lK.e(this, scope, measurable, n);
    }

    @Override
    public final int b(final Hr0 scope, final jA0 measurable, final int n) {
        return lK.b(this, scope, measurable, n);
    }

    @Override
    public final int d(final Hr0 scope, final jA0 measurable, final int n) {
        return lK.h(this, scope, measurable, n);
    }

    @Override
    public final int f(final Hr0 scope, final jA0 measurable, final int n) {
        return lK.k(this, scope, measurable, n);
    }

    @Override
    public final pA0 g(final qA0 measureScope, final jA0 measurable, final long constraints) {
        final float zero = 0;
        final float h = Ci0.h(((PN) JL0.z(this, ld0.a)).l, zero);
        final oR0 placeable = measurable.b(constraints);
        // Enlarging applies only when y is set and h is a number that PN.a ranks above zero. A NaN
        // h gives i = 0 and also turns enlarging off.
        final boolean b2 = y && !Float.isNaN(h) && PN.a(h, zero) > 0;
        int i;
        if (!Float.isNaN(h)) {
            i = measureScope.I(h);
        } else {
            i = 0;
        }
        final boolean b3 = b2;
        // Each side keeps the placeable's own value unless enlarging applies. With l = 40, m = 100
        // and i = 48 the node reports 48 by 100, and a side already larger than i stays unchanged.
        int max = placeable.l;
        if (b3) {
            max = Math.max(max, i);
        }
        final int m = placeable.m;
        int max2 = m;
        if (b3) {
            max2 = Math.max(m, i);
        }
        final OC0 oc0 = new OC0(max, placeable, max2);
        return measureScope.o0(max, max2, nQ.l, oc0);
    }
}
