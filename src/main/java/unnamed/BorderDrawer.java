/*
 * Calls lK.D with brush and arguments chosen by useCenter and by the float packed in the high 32
 * bits of offset. There are three paths: a plain lK.D call, the same call inside a clip whose
 * edges come from strokeInset and the packed long returned by the scope's C(), and a call that
 * also passes size, cornerSize and style. ih.a() runs first on every path, and invoke returns
 * NW1.a.
 */
package unnamed;

public final class BorderDrawer implements V20 {
    public final long cornerSize;
    public final long offset;
    public final boolean useCenter;

    public BorderDrawer(boolean useCenter, li1 brush, long offset, float strokeStart, float strokeInset, long size, long cornerSize, Eq1 style) {
        this.useCenter = useCenter;
        this.brush = brush;
        this.offset = offset;
        this.strokeStart = strokeStart;
        this.strokeInset = strokeInset;
        this.size = size;
        this.cornerSize = cornerSize;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        ih0 ih = (ih0) obj;
        ih.a();
        boolean z = this.useCenter;
        li1 brush = this.brush;
        long j = this.offset;
        if (z) {
            lK.D(ih, brush, 0L, 0L, j, null, 246);
        } else {
            // The high 32 bits of offset hold a float. For example, a high word of 0x40000000
            // reads as 2.0f, so a strokeStart of 3.0f takes the clipped path.
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            float f = this.strokeStart;
            if (intBitsToFloat < f) {
                mm params = ih.l;

                // Both clip extents come from C(): the high 32 bits give one float and the low 32
                // bits the other, and each is reduced by strokeInset. The clip's origin is
                // (strokeInset, strokeInset).
                float intBitsToFloat2 = Float.intBitsToFloat((int) (params.m.C() >> 32)) - this.strokeInset;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (params.m.C() & 0xffffffffL)) - this.strokeInset;

                I42 drawScope = params.m;
                long id = drawScope.C();
                // The value read from C() before n() is passed to StringUtils.restoreState in the
                // finally block, so that step runs even when lK.D throws.
                drawScope.w().n();
                try {

                    ((I42) ((s60) drawScope.m).m).w().h(this.strokeInset, this.strokeInset, intBitsToFloat2, intBitsToFloat3, 0);
                    lK.D(ih, brush, 0L, 0L, j, null, 246);
                } finally {
                    StringUtils.restoreState(drawScope, id);
                }
            } else {
                // When the packed float is at least strokeStart, offset is combined with
                // strokeStart through rV1.t0, and size, cornerSize and style are passed to lK.D.
                lK.D(ih, brush, this.size, this.cornerSize, rV1.t0(f, j), this.style, 208);
            }
        }
        return NW1.a;
    }

    public final li1 brush;
    public final float strokeStart;
    public final float strokeInset;
    public final long size;
    public final Eq1 style;
}
