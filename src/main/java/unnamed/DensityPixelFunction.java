/*
 * A one-argument function whose behaviour is fixed by which constructor ran. Built from an eL, it
 * returns receiver.I applied to the input PN's l field. Built from a Uj0, it passes the input
 * bu0's float array to the Rg0 held in C.
 */
package unnamed;

public final class DensityPixelFunction extends i30 implements V20 {
    public final int variant;
    public final Object receiver;

    public DensityPixelFunction(eL density) {
        super(1, SectionsKt.class, "yPx", "invoke$yPx(Landroidx/compose/ui/unit/Density;F)I", 0);
        this.variant = 0;
        this.receiver = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((eL) this.receiver).I(((PN) obj).l);
            default:
                float[] values = ((bu0) obj).a;
                Rg0 coordinates = (Rg0) ((Uj0) this.receiver).C.getValue();
                // If C holds null, or an Rg0 whose z() is false, A is skipped and the array is
                // left as it was. This branch returns NW1.a either way.
                if (coordinates != null) {
                    if (!coordinates.z()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.A(values);
                    }
                }
                return NW1.a;
        }
    }

    public DensityPixelFunction(Uj0 uj0) {
        super(1, SectionsKt.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.variant = 1;
        this.receiver = uj0;
    }
}
