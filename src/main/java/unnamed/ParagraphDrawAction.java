/*
 * Keeps twelve values and passes them to DialogUtils.LabeledButton each time g is called with a
 * composer, then returns NW1.a. Field names do not match the constructor parameters they hold, so
 * match them by position. For example, $text holds label, $style holds fontFamily, $alignment
 * holds modifier and $underline holds focusRequester.
 */
package unnamed;

public final class ParagraphDrawAction implements Z20 {
    public final YE0 $alignment;
    public final int $color;
    public final boolean $fontSynthesis$inlined;
    public final float $includeFontPadding$inlined;
    public final long $fontSize;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final int $rotation;
    public final U20 $style;
    public final String $text;
    public final O00 $underline;
    public final boolean $useCenter;

    public ParagraphDrawAction(String label, long fontSize, long lineHeight, boolean isBold, U20 fontFamily, YE0 modifier, O00 focusRequester, long j, boolean z, float f, int i, int i2) {
        this.$text = label;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$fontSynthesis$inlined = isBold;
        this.$style = fontFamily;
        this.$alignment = modifier;
        this.$underline = focusRequester;
        this.$letterSpacing = j;
        this.$useCenter = z;
        this.$includeFontPadding$inlined = f;
        this.$color = i;
        this.$rotation = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Xy composer = (Xy) obj;
        ((Integer) obj2).getClass();
        // $alignment is cast to Modifier4 on every call, and $color is ORed with 1 before it goes
        // to kj0.G. For example, a $color of 6 is passed as 7.
        DialogUtils.LabeledButton(this.$text, this.$fontSize, this.$lineHeight, this.$fontSynthesis$inlined, this.$style, (Modifier4) this.$alignment, this.$underline, this.$letterSpacing, this.$useCenter, this.$includeFontPadding$inlined, composer, kj0.G(this.$color | 1), this.$rotation);
        return NW1.a;
    }
}
