package unnamed;

/**
 * The sign-in code heading's text layout callback (StateSetterLambda2's kind 0, the kind
 * AuthScreens.showHeading builds; the merged class's other kinds set other screens' states): while
 * the code overflows its line, its font size goes down by 1 sp, to no less than
 * AuthScreens.TINY_SPACING.
 */
public final class HeadingFit implements V20 {
    public final OG0 fontSize;

    public HeadingFit(OG0 fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object result) {
        Cw1 layout = (Cw1) result;
        long size = ((Zw1) fontSize.getValue()).a;
        if (layout.hasVisualOverflow && Zw1.c(size) > Zw1.c(AuthScreens.TINY_SPACING)) {
            long smaller = (size & 0xffffffff00000000L) | (Float.floatToRawIntBits(Zw1.c(size) - 1) & 0xffffffffL);
            fontSize.setValue(new Zw1(smaller));
        }
        return NW1.a;
    }
}
