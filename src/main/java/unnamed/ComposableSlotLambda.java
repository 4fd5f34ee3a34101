/*
 * Slot content for a composable, chosen by mode: mode 0 calls the optional leadingContent between
 * composer.b0 and composer.p, then content.g; any other mode builds a mode-0 instance, passes it
 * through LB.Z with the composer and renders the result with ContentSlot.render.
 */
package unnamed;

public final class ComposableSlotLambda extends LambdaBase implements Function2 {
    public final int mode;
    public final Function2 leadingContent;
    public final Dx content;

    public ComposableSlotLambda(Function2 function2, Dx dx, int i) {
        super(2);
        this.mode = i;
        this.leadingContent = function2;
        this.content = dx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function2 leadingContent = this.leadingContent;
        Dx content = this.content;
        switch (mode) {
            case 0: {
                Xy composer = (Xy) obj;
                // obj2 is a bit set; when its low two bits equal 2 and the composer reports
                // skipping, the whole body is skipped, e.g. 6 (binary 110) skips while 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.b0(1497073862);
                    // A null leadingContent is skipped, but b0 and p still run, so the call
                    // sequence on the composer is the same either way.
                    if (leadingContent != null) {
                        leadingContent.invoke(composer, 0);
                    }
                    composer.p(false);
                    content.g(composer, 0);
                }
                return unit;
            }
            default: {
                Xy composer = (Xy) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // wraps this slot's mode-0 variant
                    ContentSlot.render(LB.Z(1887135077, new ComposableSlotLambda(leadingContent, content, 0), composer), composer, 438);
                }
                return unit;
            }
        }
    }
}
