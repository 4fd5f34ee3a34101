/*
 * Draws an indicator at the right end of the canvas in the stored color. Style 1 uses lK.v with
 * half the extent, and any other style uses lK.C with an extent-by-extent size.
 */
package unnamed;

public final class IndicatorDrawScope extends Gg0 implements V20 {
    public final long $color;
    public final int $style;

    public IndicatorDrawScope(int i, long j) {
        super(1);
        this.$color = j;
        this.$style = i;
    }

    @Override
    public final Object invoke(Object obj) {
        FO drawScopeCanvas = (FO) obj;
        // The extent is the smaller of v(iY0.d) and Wg1.b of the canvas size.
        float extent = Math.min(drawScopeCanvas.v(iY0.d), Wg1.b(drawScopeCanvas.e()));
        // The inset centres the extent along Wg1.b: for example, 40 and 24 give 8.
        float inset = (Wg1.b(drawScopeCanvas.e()) - extent) / 2;
        if (gi0.D(this.$style, 1)) {
            float f = extent / 2.0f;
            lK.v(drawScopeCanvas, this.$color, f, Ch0.b(Wg1.d(drawScopeCanvas.e()) - f - inset, Wg1.b(drawScopeCanvas.e()) / 2.0f), null, 120);
        } else {
            lK.C(drawScopeCanvas, this.$color, Ch0.b(Wg1.d(drawScopeCanvas.e()) - extent - inset, (Wg1.b(drawScopeCanvas.e()) - extent) / 2.0f), kj0.b(extent, extent), 120);
        }
        return NW1.a;
    }
}
