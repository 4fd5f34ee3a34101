/*
 * One-argument callback bound to a uZ1 component, with two behaviours chosen by variant. Variant 0
 * marks the component and then calls its f callback. Any other variant draws the component's root
 * scaled by the component's k and l values.
 */
package unnamed;

public final class PickerDrawLambda extends Gg0 implements V20 {
    public final int variant;
    public final uZ1 component;

    public PickerDrawLambda(uZ1 component, int variant) {
        super(1);
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    mZ1 node = (mZ1) argument;
                    uZ1 component = this.component;
                    // d is set before f runs, so the callback already sees the flag as true.
                    component.d = true;
                    ((U20) component.f).a();
                    return NW1.a;
                }
            default:
                {
                    FO drawScope = (FO) argument;
                    uZ1 component = this.component;
                    s40 root = component.b;
                    float scaleX = component.k;
                    float scaleY = component.l;
                    I42 drawContext = drawScope.y();
                    long savedSize = drawContext.C();
                    drawContext.w().n();
                    // The finally block hands ew.z the size read before w().n() and the scale
                    // call, so that step runs even when root.a throws.
                    try {
                        ((s60) drawContext.m).n(scaleX, scaleY, 0L);
                        root.a(drawScope);
                    } finally {
                        ew.z(drawContext, savedSize);
                    }
                    return NW1.a;
                }
        }
    }
}
